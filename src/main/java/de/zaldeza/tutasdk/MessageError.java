/*
 * Checked exceptions for error variants that each hold only a message. The base constructor is
 * private, so Primary, Secondary and Tertiary are the only subclasses. Each passes its message to
 * Exception before checking it for null. A null message therefore throws only after the super
 * call.
 */
package de.zaldeza.tutasdk;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error variants that carry a message. ErrorConverter2 reads them from native error buffers.
 */
public abstract class MessageError extends Exception {
    private MessageError(String message) {
        super(message);
    }

    public static final class Primary extends MessageError {
        public Primary(String message) {
            super(message);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class Secondary extends MessageError {
        public Secondary(String message) {
            super(message);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class Tertiary extends MessageError {
        public Tertiary(String message) {
            super(message);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }
}
