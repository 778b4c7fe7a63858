package app.semantics;

import H1.p_2;

import z3.l_2;

public abstract class SemanticsModifierKt {

    /**
     * Builds a new configuration on every call, so configurations are never shared between
     * modifiers.
     */
    public static final p_2 appendSemantics(p_2 modifier, l_2 mod) {
        SemanticsConfiguration configuration = new SemanticsConfiguration();
        mod.k(configuration);
        return modifier.d(new SemanticsModifier(configuration));
    }
}
