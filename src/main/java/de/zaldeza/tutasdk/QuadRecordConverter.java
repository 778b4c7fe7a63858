package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;

import de.zaldeza.tutasdk.QuadRecord;

/**
 * Converts QuadRecord. The first two fields use different long converters, so their order must not
 * be swapped.
 */
public final class QuadRecordConverter implements FfiConverter {
    public static final QuadRecordConverter INSTANCE = new QuadRecordConverter();

    private QuadRecordConverter() {
    }

    @Override
    public long allocationSize(Object obj) {
        return sizeOf((QuadRecord) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return toRustBuffer((QuadRecord) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeRecord((QuadRecord) obj, byteBuffer);
    }

    @Override
    public QuadRecord read(ByteBuffer buf) {
        A3.t_2.e(buf, "buf");
        // Order is first, second, third, fourth, matching writeRecord and sizeOf.
        return new QuadRecord(LongConverter2.INSTANCE.read(buf), LongConverter.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf), FourthFieldConverter.INSTANCE.read(buf));
    }

    public long sizeOf(QuadRecord value) {
        A3.t_2.e(value, "value");
        // The sum of each field's size must match what writeRecord emits. The string part is the
        // upper bound from StringConverter.sizeOf.
        return k3.H_2.f(k3.H_2.f(k3.H_2.f(LongConverter2.INSTANCE.sizeOfLong(value.getFirst()) + LongConverter.INSTANCE.sizeOfLong(value.getSecond())) + StringConverter.INSTANCE.sizeOf(value.getThird())) + FourthFieldConverter.INSTANCE.sizeOf(value.getFourth()));
    }

    public RustBuffer.ByValue toRustBuffer(QuadRecord value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public QuadRecord liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (QuadRecord) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    public void writeRecord(QuadRecord value, ByteBuffer buf) {
        A3.t_2.e(value, "value");
        A3.t_2.e(buf, "buf");
        // This write order fixes the layout that read expects.
        LongConverter2.INSTANCE.writeLong(value.getFirst(), buf);
        LongConverter.INSTANCE.writeLong(value.getSecond(), buf);
        StringConverter.INSTANCE.writeString(value.getThird(), buf);
        FourthFieldConverter.INSTANCE.write(value.getFourth(), buf);
    }
}
