package de.zaldeza.tutasdk;

/**
 * Base class for exceptions lifted from native error buffers. Unlike SdkError, the message is
 * stored in Throwable itself.
 */
public abstract class SdkException extends Exception {
    /**
     * Shared lifter that decodes error buffers through SdkExceptionConverter.
     */
    public static final SdkExceptionLifter INSTANCE = new SdkExceptionLifter(null);

    public SdkException(String message, A3.k_2 constructorMarker) {
        this(message);
    }

    public static final class MessageException extends SdkException {
        public MessageException(String message) {
            A3.t_2.e(message, "message");
            super(message, null);
        }
    }

    public static final class SdkExceptionLifter implements ErrorLifter {
        public SdkExceptionLifter(A3.k_2 constructorMarker) {
            this();
        }

        @Override
        public SdkException liftError(RustBuffer.ByValue errorBuf) {
            A3.t_2.e(errorBuf, "error_buf");
            // Decoding follows SdkExceptionConverter.read, so any tag other than 1 throws
            // RuntimeException.
            return (SdkException) ((FfiConverter) SdkExceptionConverter.INSTANCE).liftDefault(errorBuf);
        }

        private SdkExceptionLifter() {
        }
    }

    private SdkException(String message) {
        super(message);
    }
}
