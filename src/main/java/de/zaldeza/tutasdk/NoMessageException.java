/*
 * Defines a family of exceptions whose three variants all report an empty message. The base's
 * no-argument constructor is private, so subclasses reach it through the marker constructor by
 * passing null. The Companion serves as the ErrorLifter that turns an error buffer into one of
 * these exceptions through FfiConverterErrorVariant.
 */
package de.zaldeza.tutasdk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NoMessageException extends Exception {
    public static final NoMessageException.Companion Companion = new NoMessageException.Companion(null);

    public NoMessageException(DefaultConstructorMarker marker) {
        this();
    }

    private NoMessageException() {
    }

    public static final class EmptyException extends NoMessageException {
        public EmptyException() {
            super(null);
        }

        @Override
        public String getMessage() {
            // Overridden to return an empty string instead of the null message that the
            // no-argument Exception constructor leaves.
            return "";
        }
    }

    public static final class BlankException extends NoMessageException {
        public BlankException() {
            super(null);
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class SilentException extends NoMessageException {
        public SilentException() {
            super(null);
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class Companion implements ErrorLifter<NoMessageException> {
        private Companion() {
        }

        @Override
        public NoMessageException lift(RustBuffer.ByValue errorBuf) {
            Intrinsics.checkNotNullParameter(errorBuf, "error_buf");
            return (NoMessageException)FfiConverterErrorVariant.INSTANCE.liftDefault(errorBuf);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
