/*
 * Closed set of three exceptions that each carry a message; the private constructor lets only the
 * nested classes extend it.
 */
package de.zaldeza.tutasdk;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error variants that carry a message. ErrorEnumConverter2 reads them from native error buffers.
 */
public abstract class ErrorVariant extends Exception {
    private ErrorVariant(String message) {
        super(message);
    }

    public static final class FirstError extends ErrorVariant {
        public FirstError(String message) {
            super(message);
            // super must run first, so the message reaches Exception before this check; a null
            // message still throws before the object is returned.
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class SecondError extends ErrorVariant {
        public SecondError(String message) {
            super(message);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class ThirdError extends ErrorVariant {
        public ThirdError(String message) {
            super(message);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }
}
