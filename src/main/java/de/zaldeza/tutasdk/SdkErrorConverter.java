/*
 * Encodes SdkError as a tagged union: a four-byte tag, 1 for PrimarySourceError, 2 for
 * SecondarySourceError and 3 for MessageError, followed by that variant's single payload written
 * by its own converter. read, sizeOf and writeError must keep the same tag-to-subclass mapping,
 * and sizeOf adds four bytes for the tag to the payload size.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SdkErrorConverter implements FfiConverter {
    public static final SdkErrorConverter INSTANCE = new SdkErrorConverter();

    private SdkErrorConverter() {
    }

    @Override
    public long allocationSize(Object obj) {
        return sizeOf((SdkError) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return toRustBuffer((SdkError) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeError((SdkError) obj, byteBuffer);
    }

    @Override
    public SdkError liftDefault(RustBuffer.ByValue byValue) {
        // Overridden only to narrow the return type to SdkError.
        return (SdkError) FfiConverter.super.liftDefault(byValue);
    }

    @Override
    public SdkError read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag is consumed before being checked, so even on an unknown tag the buffer has
        // advanced four bytes.
        int i = buf.getInt();
        if (i == 1) {
            return new SdkError.PrimarySourceError(StatusErrorConverter.INSTANCE.read(buf));
        }
        if (i == 2) {
            return new SdkError.SecondarySourceError(FfiConverterEnumVariant.INSTANCE.read(buf));
        }
        if (i == 3) {
            return new SdkError.MessageError(StringConverter.INSTANCE.read(buf));
        }
        // Reached for tag 0, negative tags and any tag above 3.
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }

    public long sizeOf(SdkError value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof SdkError.PrimarySourceError) {
            // Each branch is the payload size plus four for the tag.
            return StatusErrorConverter.INSTANCE.computeSize(((SdkError.PrimarySourceError) value).getSource()) + 4;
        }
        if (value instanceof SdkError.SecondarySourceError) {
            return FfiConverterEnumVariant.INSTANCE.computeSize(((SdkError.SecondarySourceError) value).getSource()) + 4;
        }
        if (value instanceof SdkError.MessageError) {
            // Example: message "ab" gives StringConverter's 2 * 3 + 4 = 10 plus the 4-byte tag, 14
            // in total.
            return StringConverter.INSTANCE.sizeOf(((SdkError.MessageError) value).getErrorMessage()) + 4;
        }
        // Any other subtype throws NoWhenBranchMatchedException. The same holds in writeError.
        throw new NoWhenBranchMatchedException();
    }

    public RustBuffer.ByValue toRustBuffer(SdkError value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public SdkError liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (SdkError) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    public void writeError(SdkError value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value instanceof SdkError.PrimarySourceError) {
            // Tag values here must match the branches in read; a mismatch would decode into a
            // different subclass.
            buf.putInt(1);
            StatusErrorConverter.INSTANCE.writeValue(((SdkError.PrimarySourceError) value).getSource(), buf);
        } else if (value instanceof SdkError.SecondarySourceError) {
            buf.putInt(2);
            FfiConverterEnumVariant.INSTANCE.writeVariant(((SdkError.SecondarySourceError) value).getSource(), buf);
        } else {
            if (!(value instanceof SdkError.MessageError)) {
                throw new NoWhenBranchMatchedException();
            }
            buf.putInt(3);
            // The message goes out as a length prefix followed by its UTF-8 bytes.
            StringConverter.INSTANCE.writeString(((SdkError.MessageError) value).getErrorMessage(), buf);
        }
    }
}
