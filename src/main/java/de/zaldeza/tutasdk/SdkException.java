/*
 * Defines the exception hierarchy for a native error type with one variant, MessageException,
 * whose text is stored as the standard Exception message. The static INSTANCE lifter decodes an
 * error RustBuffer through SdkExceptionConverter.
 */
package de.zaldeza.tutasdk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SdkException extends Exception {
    public static final SdkExceptionLifter INSTANCE = new SdkExceptionLifter(null);

    public SdkException(String message, DefaultConstructorMarker constructorMarker) {
        this(message);
    }

    public static final class MessageException extends SdkException {
        public MessageException(String message) {
            super(message, null);
            // The check runs after super because the super call must come first; a null message
            // still fails here.
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class SdkExceptionLifter implements ErrorLifter {
        public SdkExceptionLifter(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @Override
        public SdkException lift(RustBuffer.ByValue errorBuf) {
            Intrinsics.checkNotNullParameter(errorBuf, "error_buf");
            return (SdkException) ((FfiConverter) SdkExceptionConverter.INSTANCE).liftDefault(errorBuf);
        }

        private SdkExceptionLifter() {
        }
    }

    private SdkException(String message) {
        super(message);
    }
}
