/*
 * Glance modifier element that carries a SemanticsConfiguration. appendSemantics creates one and
 * chains it onto an existing modifier.
 */
package app.semantics;

import kotlin.jvm.internal.Intrinsics;

import androidx.glance.GlanceModifier;

public final class SemanticsModifier implements GlanceModifier.Element {
    private final SemanticsConfiguration configuration;

    public SemanticsModifier(SemanticsConfiguration semanticsConfiguration) {
        this.configuration = semanticsConfiguration;
    }

    public final SemanticsConfiguration getConfiguration() {
        return this.configuration;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SemanticsModifier)) {
            return false;
        }
        SemanticsModifier semanticsModifier = (SemanticsModifier) obj;
        // SemanticsConfiguration defines no equals or hashCode of its own. Two modifiers are
        // therefore equal only when they hold the same configuration instance, and the hash is
        // that instance's identity hash.
        return Intrinsics.areEqual(this.configuration, semanticsModifier.configuration);
    }

    @Override
    public int hashCode() {
        return this.configuration.hashCode();
    }

    @Override
    public String toString() {
        return "SemanticsModifier(configuration=" + this.configuration + ")";
    }
}
