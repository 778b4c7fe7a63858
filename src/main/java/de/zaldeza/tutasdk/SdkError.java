/*
 * Defines the exception hierarchy decoded from native error buffers: an abstract base and three
 * final subclasses, each holding one payload and building its message text from it. The static
 * INSTANCE lifter turns an error RustBuffer into the matching subclass through SdkErrorConverter.
 */
package de.zaldeza.tutasdk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SdkError extends Exception {
    public static final SdkErrorLifter INSTANCE = new SdkErrorLifter(null);

    /**
     * Non-private constructor for the nested subclasses; the marker argument is ignored, and they
     * pass null.
     */
    public SdkError(DefaultConstructorMarker constructorMarker) {
        this();
    }

    private SdkError() {
        // The Exception message stays null; each subclass overrides getMessage instead.
        super((String) null);
    }

    public static final class MessageError extends SdkError {
        private final String errorMessage;

        public MessageError(String errorMessage) {
            super(null);
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            // For errorMessage "timeout" this returns "errorMessage=timeout".
            return "errorMessage=" + this.errorMessage;
        }
    }

    public static final class PrimarySourceError extends SdkError {
        private final SdkError2 source;

        public PrimarySourceError(SdkError2 source) {
            super(null);
            Intrinsics.checkNotNullParameter(source, "source");
            this.source = source;
        }

        public final SdkError2 getSource() {
            return this.source;
        }

        @Override
        public String getMessage() {
            // The text comes from the source's toString.
            return "source=" + this.source;
        }
    }

    public static final class SdkErrorLifter implements ErrorLifter {
        public SdkErrorLifter(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @Override
        public SdkError lift(RustBuffer.ByValue errorBuf) {
            Intrinsics.checkNotNullParameter(errorBuf, "error_buf");
            // Decoding is delegated to SdkErrorConverter, whose read chooses the subclass from a
            // leading int tag.
            return (SdkError) ((FfiConverter) SdkErrorConverter.INSTANCE).liftDefault(errorBuf);
        }

        private SdkErrorLifter() {
        }
    }

    public static final class SecondarySourceError extends SdkError {
        private final OtherSourceDetails source;

        public SecondarySourceError(OtherSourceDetails source) {
            super(null);
            Intrinsics.checkNotNullParameter(source, "source");
            this.source = source;
        }

        public final OtherSourceDetails getSource() {
            return this.source;
        }

        @Override
        public String getMessage() {
            return "source=" + this.source;
        }
    }
}
