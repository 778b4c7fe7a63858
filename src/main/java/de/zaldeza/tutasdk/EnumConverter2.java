/*
 * Converts the Kind enum to and from a 4-byte integer in a ByteBuffer through one shared instance.
 * The Object-typed interface methods cast and forward to the typed computeSize, lowerIntoBuffer
 * and writeValue, while lifting from and lowering into a RustBuffer go through the interface
 * defaults.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class EnumConverter2 implements FfiConverter {
    public static final EnumConverter2 INSTANCE = new EnumConverter2();

    private EnumConverter2() {
    }

    @Override
    public long allocationSize(Object obj) {
        return computeSize((SdkRecords.Kind) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoBuffer((SdkRecords.Kind) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeValue((SdkRecords.Kind) obj, byteBuffer);
    }

    /**
     * Every constant takes the same 4 bytes, the width of the int that writeValue puts.
     */
    public long computeSize(SdkRecords.Kind value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return 4L;
    }

    @Override
    public SdkRecords.Kind liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (SdkRecords.Kind) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    public RustBuffer.ByValue lowerIntoBuffer(SdkRecords.Kind value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    // values are encoded as 1-based ordinals
    @Override
    public SdkRecords.Kind read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        try {
            // A stored 1 selects values()[0], and writeValue stores ordinal 0 as 1; a stored 0
            // gives index -1, and any value above the constant count also falls outside the array.
            return SdkRecords.Kind.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    public void writeValue(SdkRecords.Kind value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        buf.putInt(value.ordinal() + 1);
    }
}
