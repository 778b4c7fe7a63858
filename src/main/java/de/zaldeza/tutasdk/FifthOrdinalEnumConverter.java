/*
 * Converts FifthEnum values to and from a single four-byte integer tag in a ByteBuffer. The
 * Object-typed interface methods cast their argument and forward to the typed sizeOf, toRustBuffer
 * and writeEnum. Whole-buffer lowering and lifting use FfiConverter's default implementations.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

import de.zaldeza.tutasdk.FifthEnum;

public final class FifthOrdinalEnumConverter implements FfiConverter {
    public static final FifthOrdinalEnumConverter INSTANCE = new FifthOrdinalEnumConverter();

    private FifthOrdinalEnumConverter() {
    }

    @Override
    public long allocationSize(Object obj) {
        return sizeOf((FifthEnum) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return toRustBuffer((FifthEnum) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeEnum((FifthEnum) obj, byteBuffer);
    }

    // Variants are sent as 1-based ordinals.
    @Override
    public FifthEnum read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        try {
            // Tag 0 gives index -1, and a tag above the variant count runs past the array; both
            // are rethrown as RuntimeException. Example: tag 2 selects values()[1].
            return FifthEnum.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    public long sizeOf(FifthEnum value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Constant, because only the int tag is written, whatever the variant.
        return 4;
    }

    public RustBuffer.ByValue toRustBuffer(FifthEnum value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public FifthEnum liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (FifthEnum) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    public void writeEnum(FifthEnum value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Must stay the inverse of read: ordinal 0 goes out as tag 1.
        buf.putInt(value.ordinal() + 1);
    }
}
