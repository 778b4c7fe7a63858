/*
 * Encodes and decodes SdkRecords.ErrorListItem on a ByteBuffer; the single INSTANCE holds no
 * state.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts SdkRecords.ErrorListItem as a four-byte value equal to ordinal + 1.
 */
public final class ErrorListItemConverter {
    public static final ErrorListItemConverter INSTANCE = new ErrorListItemConverter();

    private ErrorListItemConverter() {
    }

    public long calculateSize(SdkRecords.ErrorListItem value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Each constant is encoded in exactly four bytes.
        return 4L;
    }

    public SdkRecords.ErrorListItem read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        try {
            // The four bytes are read even if the value is bad; 0, or anything above the constant
            // count, is rethrown as RuntimeException with the cause kept, and 1 gives the first
            // constant.
            return SdkRecords.ErrorListItem.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    public void writeValue(SdkRecords.ErrorListItem value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The first constant is written as 1, so constant order fixes what is sent.
        buf.putInt(value.ordinal() + 1);
    }
}
