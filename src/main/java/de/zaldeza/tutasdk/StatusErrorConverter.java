/*
 * Encodes the eight SdkError2 variants as a bare 4-byte tag from 1 to 8, with no payload, through
 * one shared instance. writeValue maps each variant to its tag and read builds a fresh variant
 * object from the tag, so the two tables must stay in the same order. The untyped interface
 * methods, lower among them, cast to SdkError2 and forward to the typed ones. Those in turn use
 * the interface defaults to move whole values to and from a RustBuffer.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class StatusErrorConverter implements FfiConverter {
    public static final StatusErrorConverter INSTANCE = new StatusErrorConverter();

    private StatusErrorConverter() {
    }

    @Override
    public long allocationSize(Object obj) {
        return computeSize((SdkError2) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoBuffer((SdkError2) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeValue((SdkError2) obj, byteBuffer);
    }

    // only the 4-byte tag is written
    public long computeSize(SdkError2 value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Every listed variant costs the same 4 bytes, and a subtype not listed here falls through
        // to the exception below.
        if ((value instanceof SdkError2.StorageError) || (value instanceof SdkError2.ParseError) || (value instanceof SdkError2.ConnectionError) || (value instanceof SdkError2.AuthError) || (value instanceof SdkError2.ServerError) || (value instanceof SdkError2.TimeoutError) || (value instanceof SdkError2.CancelledError) || (value instanceof SdkError2.InternalFailure)) {
            return 4L;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public SdkError2 liftDefault(RustBuffer.ByValue byValue) {
        return (SdkError2) FfiConverter.super.liftDefault(byValue);
    }

    @Override
    public SdkError2 liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (SdkError2) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    public RustBuffer.ByValue lowerValue(SdkError2 value) {
        return FfiConverter.super.lower(value);
    }

    public RustBuffer.ByValue lowerIntoBuffer(SdkError2 error) {
        return FfiConverter.super.lowerIntoRustBuffer(error);
    }

    @Override
    public SdkError2 read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Tags map as 1 StorageError, 2 ParseError, 3 ConnectionError, 4 AuthError, 5 ServerError,
        // 6 TimeoutError, 7 CancelledError, 8 InternalFailure. Each call constructs a new object,
        // so decoded errors are separate instances.
        switch (buf.getInt()) {
            case 1:
                return new SdkError2.StorageError();
            case 2:
                return new SdkError2.ParseError();
            case 3:
                return new SdkError2.ConnectionError();
            case 4:
                return new SdkError2.AuthError();
            case 5:
                return new SdkError2.ServerError();
            case 6:
                return new SdkError2.TimeoutError();
            case 7:
                return new SdkError2.CancelledError();
            case 8:
                return new SdkError2.InternalFailure();
            // Any tag outside 1 to 8, including 0 or a negative number, fails with an unchecked
            // exception.
            default:
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    public void writeValue(SdkError2 value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The instanceof chain mirrors the switch in read, so writing TimeoutError puts 6 and
        // reading 6 builds a TimeoutError.
        if (value instanceof SdkError2.StorageError) {
            buf.putInt(1);
        } else if (value instanceof SdkError2.ParseError) {
            buf.putInt(2);
        } else if (value instanceof SdkError2.ConnectionError) {
            buf.putInt(3);
        } else if (value instanceof SdkError2.AuthError) {
            buf.putInt(4);
        } else if (value instanceof SdkError2.ServerError) {
            buf.putInt(5);
        } else if (value instanceof SdkError2.TimeoutError) {
            buf.putInt(6);
        } else if (value instanceof SdkError2.CancelledError) {
            buf.putInt(7);
        } else {
            // A subtype that none of the earlier branches matched throws before any byte is
            // written.
            if (!(value instanceof SdkError2.InternalFailure)) {
                throw new NoWhenBranchMatchedException();
            }
            buf.putInt(8);
        }
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lowerValue((SdkError2) obj);
    }
}
