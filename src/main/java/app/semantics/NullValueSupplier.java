/*
 * Zero-argument function that always returns null. SemanticsConfiguration.get uses it so that a
 * missing key reads as null.
 */
package app.semantics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class NullValueSupplier extends Lambda implements Function0 {
    public static final NullValueSupplier INSTANCE = new NullValueSupplier();

    NullValueSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
