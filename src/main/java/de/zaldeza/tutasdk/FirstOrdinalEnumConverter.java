/*
 * Converts FirstEnum values to and from a single four-byte integer tag in a ByteBuffer. The
 * Object-typed interface methods cast their argument and forward to the typed sizeOf, toRustBuffer
 * and writeEnum. Whole-buffer lowering and lifting use FfiConverter's default implementations.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

import de.zaldeza.tutasdk.SdkRecords.FirstEnum;

public final class FirstOrdinalEnumConverter implements FfiConverter {
    public static final FirstOrdinalEnumConverter INSTANCE = new FirstOrdinalEnumConverter();

    private FirstOrdinalEnumConverter() {
    }

    @Override
    public long allocationSize(Object obj) {
        return sizeOf((FirstEnum) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return toRustBuffer((FirstEnum) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeEnum((FirstEnum) obj, byteBuffer);
    }

    // Variants are sent as 1-based ordinals.
    @Override
    public FirstEnum read(ByteBuffer buf) {
        // Fewer than four remaining bytes make getInt throw BufferUnderflowException, which the
        // catch below does not cover.
        Intrinsics.checkNotNullParameter(buf, "buf");
        try {
            // Tag 0 gives index -1 and an oversized tag runs past the array; both become a
            // RuntimeException. Example: tag 3 selects values()[2].
            return FirstEnum.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    public long sizeOf(FirstEnum value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Every variant costs the same four bytes for its tag.
        return 4;
    }

    public RustBuffer.ByValue toRustBuffer(FirstEnum value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public FirstEnum liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (FirstEnum) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    public void writeEnum(FirstEnum value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Inverse of read: the last ordinal n - 1 is written as n.
        buf.putInt(value.ordinal() + 1);
    }
}
