/*
 * Three message-carrying exception variants share a base whose public constructor takes a marker
 * argument and forwards to a private one. The Companion, used as the ErrorLifter, turns an error
 * buffer into one of them through ErrorEnumConverter.
 */
package de.zaldeza.tutasdk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SdkException2 extends Exception {
    public static final SdkException2.Companion Companion = new SdkException2.Companion(null);

    /**
     * The marker parameter is ignored; it only lets subclasses reach the private constructor by
     * passing null.
     */
    public SdkException2(String message, DefaultConstructorMarker marker) {
        this(message);
    }

    private SdkException2(String message) {
        super(message);
    }

    public static final class TextException extends SdkException2 {
        public TextException(String message) {
            super(message, null);
            // The null check can only run after super, since super must come first, so a null
            // message is rejected once the base is already built.
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class DetailException extends SdkException2 {
        public DetailException(String message) {
            super(message, null);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class ReasonException extends SdkException2 {
        public ReasonException(String message) {
            super(message, null);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class Companion implements ErrorLifter<SdkException2> {
        private Companion() {
        }

        @Override
        public SdkException2 lift(RustBuffer.ByValue errorBuf) {
            Intrinsics.checkNotNullParameter(errorBuf, "error_buf");
            // The converter's result is cast, so a result outside this hierarchy fails with
            // ClassCastException.
            return (SdkException2)ErrorEnumConverter.INSTANCE.liftDefault(errorBuf);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
