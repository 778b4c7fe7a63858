/*
 * Encodes and decodes EnumType on a ByteBuffer; the single INSTANCE holds no state.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts EnumType as a four-byte value equal to ordinal + 1.
 */
public final class EnumTypeConverter {
    public static final EnumTypeConverter INSTANCE = new EnumTypeConverter();

    private EnumTypeConverter() {
    }

    public long sizeOf(EnumType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // FIRST, SECOND and THIRD all take four bytes.
        return 4L;
    }

    public EnumType read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        try {
            // With three constants, 1 to 3 map to FIRST to THIRD; 0 gives index -1 and 4 gives
            // index 3, both rethrown as RuntimeException.
            return EnumType.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    public void writeValue(EnumType value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // FIRST is written as 1 and THIRD as 3.
        buf.putInt(value.ordinal() + 1);
    }
}
