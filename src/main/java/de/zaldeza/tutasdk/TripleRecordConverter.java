/*
 * Converts a TripleRecord as three consecutive fields with no tags: a raw value through
 * UIntConverter, a map through MapConverter and a third field through ThirdFieldConverter. read,
 * sizeOf and writeRecord share this order. Besides buffer lowering and lifting, it also overrides
 * lower and liftDefault, routing them through typed helpers to FfiConverter's default
 * implementations.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;

import de.zaldeza.tutasdk.TripleRecord;
import kotlin.jvm.internal.Intrinsics;

public final class TripleRecordConverter implements FfiConverter {
    public static final TripleRecordConverter INSTANCE = new TripleRecordConverter();

    private TripleRecordConverter() {
    }

    @Override
    public long allocationSize(Object obj) {
        return sizeOf((TripleRecord) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return toRustBuffer((TripleRecord) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeRecord((TripleRecord) obj, byteBuffer);
    }

    @Override
    public TripleRecord liftDefault(RustBuffer.ByValue byValue) {
        // Overridden only to narrow the return type.
        return (TripleRecord) FfiConverter.super.liftDefault(byValue);
    }

    @Override
    public TripleRecord read(ByteBuffer buf) {
        // Arguments below are evaluated left to right, so the three fields are read in the order
        // writeRecord wrote them.
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The trailing null fills the constructor marker parameter.
        return new TripleRecord(UIntConverter.INSTANCE.readRaw(buf), MapConverter.INSTANCE.read(buf), ThirdFieldConverter.INSTANCE.read(buf), null);
    }

    public long sizeOf(TripleRecord value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Plain sum of the three nested sizes, since no tag or length is added.
        return UIntConverter.INSTANCE.byteSize(value.getFirst()) + MapConverter.INSTANCE.sizeOfMap(value.getSecond()) + ThirdFieldConverter.INSTANCE.sizeOf(value.getThird());
    }

    public RustBuffer.ByValue lowerRecord(TripleRecord value) {
        return FfiConverter.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        // The cast means a non-TripleRecord argument fails with ClassCastException before any
        // lowering.
        return lowerRecord((TripleRecord) obj);
    }

    public RustBuffer.ByValue toRustBuffer(TripleRecord value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public TripleRecord liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (TripleRecord) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    public void writeRecord(TripleRecord value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        UIntConverter.INSTANCE.writeRaw(value.getFirst(), buf);
        MapConverter.INSTANCE.writeMap(value.getSecond(), buf);
        // Third field last, matching read.
        ThirdFieldConverter.INSTANCE.write(value.getThird(), buf);
    }
}
