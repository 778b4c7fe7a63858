/*
 * Encodes and decodes SdkException as a four-byte variant tag, where 1 is the only known tag and
 * maps to MessageException. On reading, the tag is followed by a length-prefixed UTF-8 message; on
 * sizing and writing, only the tag counts.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SdkExceptionConverter implements FfiConverter {
    public static final SdkExceptionConverter INSTANCE = new SdkExceptionConverter();

    private SdkExceptionConverter() {
    }

    @Override
    public long allocationSize(Object obj) {
        return sizeOf((SdkException) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return toRustBuffer((SdkException) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeError((SdkException) obj, byteBuffer);
    }

    @Override
    public SdkException liftDefault(RustBuffer.ByValue byValue) {
        // Overridden only to narrow the return type.
        return (SdkException) FfiConverter.super.liftDefault(byValue);
    }

    @Override
    public SdkException read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag is consumed even when it is not 1, so the buffer has moved four bytes before the
        // exception.
        if (buf.getInt() == 1) {
            return new SdkException.MessageException(StringConverter.INSTANCE.read(buf));
        }
        // Any tag other than 1, including 0, ends here.
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }

    public long sizeOf(SdkException value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Four bytes, matching writeError, which puts only the tag.
        return 4;
    }

    public RustBuffer.ByValue toRustBuffer(SdkException value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public SdkException liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (SdkException) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    // Only the variant tag is written; the message is not sent back.
    public void writeError(SdkException value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Any other subtype throws NoWhenBranchMatchedException.
        if (!(value instanceof SdkException.MessageException)) {
            throw new NoWhenBranchMatchedException();
        }
        // The same tag that read maps to MessageException.
        buf.putInt(1);
    }
}
