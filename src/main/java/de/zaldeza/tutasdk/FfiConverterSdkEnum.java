/*
 * Transfers an SdkEnum constant across the foreign-function boundary as a 4-byte int equal to its
 * ordinal plus one. writeTo and read are exact inverses, and calculateSize reports the fixed 4
 * bytes that putInt writes.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterSdkEnum implements FfiConverterRustBuffer, FfiConverter {
    public static final FfiConverterSdkEnum INSTANCE = new FfiConverterSdkEnum();

    private FfiConverterSdkEnum() {
    }

    @Override
    public long allocationSize(Object value) {
        return calculateSize((SdkRecords.SdkEnum) value);
    }

    @Override
    public RustBuffer.ByValue lowerBuffer(Object value) {
        return lowerToBuffer((SdkRecords.SdkEnum) value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        writeTo((SdkRecords.SdkEnum) value, buf);
    }

    /**
     * Fixed at 4 bytes, the width of the int written by writeTo; the value only has to be
     * non-null.
     */
    public long calculateSize(SdkRecords.SdkEnum value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return 4;
    }

    @Override
    public SdkRecords.SdkEnum lift(RustBuffer.ByValue buf) {
        return (SdkRecords.SdkEnum) FfiConverterRustBuffer.super.lift(buf);
    }

    public RustBuffer.ByValue lowerToBuffer(SdkRecords.SdkEnum value) {
        return FfiConverterRustBuffer.super.lowerBuffer(value);
    }

    @Override
    public SdkRecords.SdkEnum read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        try {
            // enum values are transferred 1-based
            return (SdkRecords.SdkEnum.values())[(buf.getInt()) - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    /**
     * For example, the constant at ordinal 2 is written as the int 3.
     */
    public void writeTo(SdkRecords.SdkEnum value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        buf.putInt((value.ordinal()) + 1);
    }
}
