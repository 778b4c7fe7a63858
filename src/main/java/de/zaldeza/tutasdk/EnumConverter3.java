/*
 * Serializes EnumValue across the native boundary as a single 4-byte int holding the variant's
 * ordinal plus one. read subtracts one and indexes EnumValue.values(), so both sides must agree on
 * variant order. The Object-typed overrides cast and delegate to the typed methods, and lift and
 * lowering go through the FfiConverter default methods.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import model.EnumValue;

public final class EnumConverter3 implements FfiConverter {
    public static final EnumConverter3 INSTANCE = new EnumConverter3();

    private EnumConverter3() {
    }

    public long computeSize(EnumValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The size is fixed whatever the variant, matching the single int that writeEnum puts.
        return 4L;
    }

    @Override
    public EnumValue lift(RustBuffer.ByValue value) {
        return (EnumValue) FfiConverter.super.lift(value);
    }

    public RustBuffer.ByValue lowerToRustBuffer(EnumValue value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public EnumValue read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Variants are encoded as 1-based ordinals
        try {
            // Example: a wire value of 1 gives index 0, the first variant; 0, or any value above
            // the variant count, gives an out-of-range index.
            return EnumValue.values()[(buf.getInt() - 1)];
        } catch (IndexOutOfBoundsException e) {
                throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    public void writeEnum(EnumValue value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Inverse of read: ordinal 0 goes out as 1.
        buf.putInt((value.ordinal() + 1));
    }

    @Override
    public long allocationSize(Object value) {
        return computeSize((EnumValue) value);
    }

    @Override
    public void write(Object obj, ByteBuffer buf) {
        writeEnum((EnumValue) obj, buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerToRustBuffer((EnumValue) value);
    }
}
