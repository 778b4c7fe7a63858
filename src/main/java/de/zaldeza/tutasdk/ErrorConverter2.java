/*
 * Decodes and encodes MessageError variants as a 4-byte tag: 1 for Primary, 2 for Secondary, 3 for
 * Tertiary. The untyped interface methods cast to MessageError and call the typed ones. read takes
 * the tag and then hands the buffer to StringConverter for the variant's string.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorConverter2 implements FfiConverter {
    public static final ErrorConverter2 INSTANCE = new ErrorConverter2();

    private ErrorConverter2() {
    }

    @Override
    public long allocationSize(Object obj) {
        return computeSize((MessageError) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoBuffer((MessageError) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeValue((MessageError) obj, byteBuffer);
    }

    // only the 4-byte tag is written
    public long computeSize(MessageError value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return 4L;
    }

    @Override
    public MessageError liftDefault(RustBuffer.ByValue byValue) {
        return (MessageError) FfiConverter.super.liftDefault(byValue);
    }

    @Override
    public MessageError liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (MessageError) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    public RustBuffer.ByValue lowerIntoBuffer(MessageError error) {
        return FfiConverter.super.lowerIntoRustBuffer(error);
    }

    @Override
    public MessageError read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag picks the variant, and decoding then continues at the next buffer position with
        // the variant's string, so the tag must be consumed first.
        switch (buf.getInt()) {
            case 1:
                return new MessageError.Primary(StringConverter.INSTANCE.read(buf));
            case 2:
                return new MessageError.Secondary(StringConverter.INSTANCE.read(buf));
            case 3:
                return new MessageError.Tertiary(StringConverter.INSTANCE.read(buf));
            // Any tag outside 1 to 3, including 0 or a negative number, ends decoding with an
            // unchecked exception instead of a default variant.
            default:
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    public void writeValue(MessageError value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The branch order matches the tags read uses, so a written Primary is tagged 1 and reads
        // back as Primary.
        if (value instanceof MessageError.Primary) {
            buf.putInt(1);
        } else if (value instanceof MessageError.Secondary) {
            buf.putInt(2);
        } else {
            // A subtype outside the three known variants throws NoWhenBranchMatchedException
            // before anything is written.
            if (!(value instanceof MessageError.Tertiary)) {
                throw new NoWhenBranchMatchedException();
            }
            buf.putInt(3);
        }
    }
}
