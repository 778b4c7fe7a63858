package app.semantics;

import A3.v_2;

import z3.a_2;

/**
 * Shared stateless instance whose a() always yields null, so get() returns null for missing keys.
 */
final class NullValueSupplier extends v_2 implements a_2 {
    public static final NullValueSupplier INSTANCE = new NullValueSupplier();

    NullValueSupplier() {
        super(0);
    }

    @Override
    public final Object a() {
        return null;
    }
}
