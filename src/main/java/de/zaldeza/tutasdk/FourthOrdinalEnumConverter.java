/*
 * Converts FourthEnum values to and from a single four-byte integer tag in a ByteBuffer. The
 * Object-typed interface methods cast their argument and forward to the typed sizeOf, toRustBuffer
 * and writeEnum. Whole-buffer lowering and lifting use FfiConverter's default implementations.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

import de.zaldeza.tutasdk.FourthEnum;

public final class FourthOrdinalEnumConverter implements FfiConverter {
    public static final FourthOrdinalEnumConverter INSTANCE = new FourthOrdinalEnumConverter();

    private FourthOrdinalEnumConverter() {
    }

    @Override
    public long allocationSize(Object obj) {
        return sizeOf((FourthEnum) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return toRustBuffer((FourthEnum) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeEnum((FourthEnum) obj, byteBuffer);
    }

    // Variants are sent as 1-based ordinals.
    @Override
    public FourthEnum read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        try {
            // A tag of 0 or below, or above the variant count, falls outside the array and is
            // rethrown as RuntimeException. Example: tag 1 selects values()[0].
            return FourthEnum.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    public long sizeOf(FourthEnum value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Fixed at four bytes, since only the int tag is written.
        return 4;
    }

    public RustBuffer.ByValue toRustBuffer(FourthEnum value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public FourthEnum liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (FourthEnum) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    public void writeEnum(FourthEnum value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Mirrors read; reordering the enum's constants changes the tags on the wire.
        buf.putInt(value.ordinal() + 1);
    }
}
