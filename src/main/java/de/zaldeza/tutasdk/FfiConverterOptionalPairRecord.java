package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;

/**
 * Serializes an optional PairRecord as one presence flag byte, followed by the pair's encoding
 * when the flag is 1.
 */
public final class FfiConverterOptionalPairRecord implements FfiConverterRustBuffer, FfiConverter {
    public static final FfiConverterOptionalPairRecord INSTANCE = new FfiConverterOptionalPairRecord();

    private FfiConverterOptionalPairRecord() {
    }

    @Override
    public long allocationSize(Object value) {
        return calculateSize((SdkRecords.PairRecord) value);
    }

    @Override
    public RustBuffer.ByValue lowerBuffer(Object value) {
        return lowerToBuffer((SdkRecords.PairRecord) value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        writeTo((SdkRecords.PairRecord) value, buf);
    }

    public long calculateSize(SdkRecords.PairRecord value) {
        if (value == null) {
            // A null pair occupies only the flag byte.
            return 1;
        } else {
            // The flag byte plus the pair's size. For example, a 24-byte pair needs 25.
            return k3.H_2.f(1 + (long) (FfiConverterPair.INSTANCE.computeSize(value)));
        }
    }

    @Override
    public SdkRecords.PairRecord lift(RustBuffer.ByValue buf) {
        return (SdkRecords.PairRecord) FfiConverterRustBuffer.super.lift(buf);
    }

    public RustBuffer.ByValue lowerToBuffer(SdkRecords.PairRecord value) {
        return FfiConverterRustBuffer.super.lowerBuffer(value);
    }

    @Override
    public SdkRecords.PairRecord read(ByteBuffer buf) {
        A3.t_2.e(buf, "buf");
        // a leading zero byte marks a missing value
        if (buf.get() == (byte) (0)) {
            return null;
        }
        return FfiConverterPair.INSTANCE.read(buf);
    }

    public void writeTo(SdkRecords.PairRecord value, ByteBuffer buf) {
        A3.t_2.e(buf, "buf");
        // Flag 0 with no payload, which read() turns back into null.
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterPair.INSTANCE.writePair(value, buf);
    }
}
