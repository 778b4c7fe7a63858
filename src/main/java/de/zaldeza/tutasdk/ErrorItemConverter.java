/*
 * Encodes and decodes SdkRecords.ErrorItem on a ByteBuffer; the single INSTANCE holds no state.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts SdkRecords.ErrorItem as a four-byte value equal to ordinal + 1.
 */
public final class ErrorItemConverter {
    public static final ErrorItemConverter INSTANCE = new ErrorItemConverter();

    private ErrorItemConverter() {
    }

    public long calculateSize(SdkRecords.ErrorItem value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The size is four bytes whichever constant is given.
        return 4L;
    }

    public SdkRecords.ErrorItem read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        try {
            // A stored 0, or a value above the number of constants, gives a bad index, rethrown as
            // RuntimeException with the cause kept; 1 gives the first constant.
            return SdkRecords.ErrorItem.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    public void writeValue(SdkRecords.ErrorItem value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The first constant is written as 1, so constant order fixes the wire values.
        buf.putInt(value.ordinal() + 1);
    }
}
