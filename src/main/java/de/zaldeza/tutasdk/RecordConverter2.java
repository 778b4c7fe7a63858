/*
 * Serializes PairRecord as its enum field followed by its string field, handing each field to its
 * own converter. The size is the sum of the two field sizes. read consumes the fields in the order
 * writeRecord writes them, and the Object overrides cast and delegate to the typed methods.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import model.PairRecord;

public final class RecordConverter2 implements FfiConverter {
    public static final RecordConverter2 INSTANCE = new RecordConverter2();

    private RecordConverter2() {
    }

    public long computeSize(PairRecord value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Example: the enum always takes 4 bytes, so a record's size is 4 plus whatever
        // StringConverter.sizeOf reports for its string.
        return EnumConverter3.INSTANCE.computeSize(value.enumValue()) + StringConverter.INSTANCE.sizeOf(value.stringValue());
    }

    @Override
    public PairRecord lift(RustBuffer.ByValue value) {
        return (PairRecord) FfiConverter.super.lift(value);
    }

    public RustBuffer.ByValue lowerToRustBuffer(PairRecord value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public PairRecord read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates constructor arguments left to right, so the enum is read before the
        // string, matching the write order.
        return new PairRecord(EnumConverter3.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf));
    }

    public void writeRecord(PairRecord value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        EnumConverter3.INSTANCE.writeEnum(value.enumValue(), buf);
        StringConverter.INSTANCE.writeString(value.stringValue(), buf);
    }

    @Override
    public long allocationSize(Object value) {
        return computeSize((PairRecord) value);
    }

    @Override
    public void write(Object obj, ByteBuffer buf) {
        writeRecord((PairRecord) obj, buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerToRustBuffer((PairRecord) value);
    }

}
