package de.zaldeza.tutasdk;

/**
 * Base class for errors lifted from native error buffers. Each subclass builds its message from
 * its own field.
 */
public abstract class SdkError extends Exception {
    /**
     * Shared lifter that decodes error buffers through SdkErrorConverter.
     */
    public static final SdkErrorLifter INSTANCE = new SdkErrorLifter(null);

    public SdkError(A3.k_2 constructorMarker) {
        this();
    }

    private SdkError() {
        // No message is stored here, so subclasses override getMessage instead.
        super((String) null);
    }

    public static final class MessageError extends SdkError {
        private final String errorMessage;

        public MessageError(String errorMessage) {
            A3.t_2.e(errorMessage, "errorMessage");
            super(null);
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public String getMessage() {
            return "errorMessage=" + this.errorMessage;
        }
    }

    public static final class PrimarySourceError extends SdkError {
        private final SdkError2 source;

        public PrimarySourceError(SdkError2 source) {
            A3.t_2.e(source, "source");
            super(null);
            this.source = source;
        }

        public final SdkError2 getSource() {
            return this.source;
        }

        @Override
        public String getMessage() {
            return "source=" + this.source;
        }
    }

    public static final class SdkErrorLifter implements ErrorLifter {
        public SdkErrorLifter(A3.k_2 constructorMarker) {
            this();
        }

        @Override
        public SdkError liftError(RustBuffer.ByValue errorBuf) {
            A3.t_2.e(errorBuf, "error_buf");
            // Decoding follows SdkErrorConverter.read, so an unknown tag throws RuntimeException
            // instead of returning an SdkError.
            return (SdkError) ((FfiConverter) SdkErrorConverter.INSTANCE).liftDefault(errorBuf);
        }

        private SdkErrorLifter() {
        }
    }

    public static final class SecondarySourceError extends SdkError {
        private final OtherSourceDetails source;

        public SecondarySourceError(OtherSourceDetails source) {
            A3.t_2.e(source, "source");
            super(null);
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
