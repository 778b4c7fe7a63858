/*
 * Encodes and decodes SdkRecords.EnumItem on a ByteBuffer; the single INSTANCE holds no state.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts SdkRecords.EnumItem as a four-byte value equal to ordinal + 1.
 */
public final class EnumItemConverter {
    public static final EnumItemConverter INSTANCE = new EnumItemConverter();

    private EnumItemConverter() {
    }

    public long calculateSize(SdkRecords.EnumItem value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Every constant takes the same four bytes.
        return 4L;
    }

    public SdkRecords.EnumItem read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        try {
            // A stored 0, or a value above the constant count, gives a bad index and is rethrown
            // as RuntimeException with the cause kept; 1 gives the first constant.
            return SdkRecords.EnumItem.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    public void writeValue(SdkRecords.EnumItem value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The first constant is written as 1, so reordering constants changes what is sent.
        buf.putInt(value.ordinal() + 1);
    }
}
