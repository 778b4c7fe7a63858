package app.semantics;

import z3.p_2;

/**
 * There is no equals or hashCode, so map lookups match keys by identity. Reuse the shared
 * instances.
 */
public final class SemanticsPropertyKey {
    private final String name;
    private final p_2 mergePolicy;

    public SemanticsPropertyKey(String name, p_2 mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }
}
