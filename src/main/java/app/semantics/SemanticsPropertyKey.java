/*
 * Names a semantics property and pairs it with the function that merges two of its values. Keys
 * compare by identity.
 */
package app.semantics;

import kotlin.jvm.functions.Function2;

public final class SemanticsPropertyKey {
    private final String name;
    private final Function2 mergePolicy;

    public SemanticsPropertyKey(String name, Function2 mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }
}
