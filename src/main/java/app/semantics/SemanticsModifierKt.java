/*
 * Builds a fresh SemanticsConfiguration, lets the caller's function fill it, then appends it with
 * then, so it follows the elements already in the modifier.
 */
package app.semantics;

import androidx.glance.GlanceModifier;

import kotlin.jvm.functions.Function1;

public abstract class SemanticsModifierKt {

    public static final GlanceModifier appendSemantics(GlanceModifier modifier, Function1 mod) {
        SemanticsConfiguration configuration = new SemanticsConfiguration();
        mod.invoke(configuration);
        return modifier.then(new SemanticsModifier(configuration));
    }
}
