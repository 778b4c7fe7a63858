/*
 * Converts a PairRecord by chaining two nested converters: the first field through
 * FirstPairFieldConverter, then the second through FullRecordConverter, with no tag, length or
 * separator between them. sizeOf, read and writeRecord must visit the fields in this same order,
 * because read finds where the second field starts only by letting the first converter consume
 * exactly its own bytes.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;

import de.zaldeza.tutasdk.PairRecord;
import kotlin.jvm.internal.Intrinsics;

public final class PairRecordConverter2 implements FfiConverter {
    public static final PairRecordConverter2 INSTANCE = new PairRecordConverter2();

    private PairRecordConverter2() {
    }

    @Override
    public long allocationSize(Object obj) {
        return sizeOf((PairRecord) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return toRustBuffer((PairRecord) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeRecord((PairRecord) obj, byteBuffer);
    }

    public long sizeOf(PairRecord value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Plain sum of the two nested sizes, since nothing else is written.
        return FirstPairFieldConverter.INSTANCE.sizeOf(value.getFirst()) + FullRecordConverter.INSTANCE.sizeOfRecord(value.getSecond());
    }

    public RustBuffer.ByValue toRustBuffer(PairRecord value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public PairRecord liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (PairRecord) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    @Override
    public PairRecord read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates constructor arguments left to right, so the first field is read before
        // the second, matching writeRecord.
        return new PairRecord(FirstPairFieldConverter.INSTANCE.read(buf), FullRecordConverter.INSTANCE.read(buf));
    }

    public void writeRecord(PairRecord value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FirstPairFieldConverter.INSTANCE.write(value.getFirst(), buf);
        FullRecordConverter.INSTANCE.writeRecord(value.getSecond(), buf);
    }
}
