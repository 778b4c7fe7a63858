/*
 * Checks how Glance semantics are built. Appending semantics to a modifier adds a
 * SemanticsModifier whose configuration holds the values set through a setter. Configuration keys
 * match by identity, and mergers combine values either by concatenating lists or by keeping the
 * first value.
 */
package app.semantics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.glance.GlanceModifier;
import androidx.glance.layout.SizeModifiersKt;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

public class SemanticsModifierTest {
    /**
     * Appends semantics that set the content description. The setter arrives typed as Object and
     * is cast before use.
     */
    private static GlanceModifier describe(GlanceModifier modifier, String description) {
        return SemanticsModifierKt.appendSemantics(modifier, (Object setter) -> {
            ContentDescriptionKt.setContentDescription((SemanticsPropertySetter) setter, description);
            return Unit.INSTANCE;
        });
    }

    private static SemanticsModifier lastSemantics(GlanceModifier modifier) {
        // Folds over the whole chain and keeps the last SemanticsModifier it meets, or null if the
        // chain has none.
        return (SemanticsModifier) modifier.foldIn(null, (found, element) -> element instanceof SemanticsModifier ? element : found);
    }

    @Test
    public void contentDescriptionIsAppendedToTheModifierAndReadBack() {
        GlanceModifier modifier = describe(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion), "Team sync, 10:00");

        SemanticsConfiguration configuration = lastSemantics(modifier).getConfiguration();
        // The description is stored as a one-element list under the content description key, not
        // as a bare string.
        assertEquals(Collections.singletonList("Team sync, 10:00"), configuration.get(SemanticsProperties.INSTANCE.getContentDescriptionKey()));
        // The earlier element stays in the chain before the semantics.
        assertTrue(modifier.any(element -> !(element instanceof SemanticsModifier)));
    }

    @Test
    public void missingOrNullValuesFallBackToTheDefault() {
        SemanticsConfiguration configuration = new SemanticsConfiguration();
        SemanticsPropertyKey key = new SemanticsPropertyKey("Other", ListMerger.INSTANCE);

        assertNull(configuration.get(key));
        // A key that was never set and a key set to null both yield the supplied default.
        assertEquals("fallback", configuration.getOrDefault(key, () -> "fallback"));
        configuration.set(key, null);
        assertEquals("fallback", configuration.getOrDefault(key, () -> "fallback"));
        // Keys match by identity: an equal-looking key reads nothing.
        configuration.set(key, "value");
        assertNull(configuration.get(new SemanticsPropertyKey("Other", ListMerger.INSTANCE)));
    }

    @Test
    public void eachAppendBuildsItsOwnConfiguration() {
        SemanticsModifier first = lastSemantics(describe(GlanceModifier.Companion, "Same"));
        SemanticsModifier second = lastSemantics(describe(GlanceModifier.Companion, "Same"));

        // Two appends with the same text give unequal modifiers, while wrapping the same
        // configuration again gives an equal one. Equality therefore follows the configuration
        // instance.
        assertNotEquals(first, second);
        assertEquals(first, new SemanticsModifier(first.getConfiguration()));
    }

    @Test
    public void mergersKeepOrderOrTheFirstValue() {
        // ListMerger concatenates the first list and then the second, and with a null first list
        // it returns the second list itself. StringFirstMerger keeps the first value.
        List<String> merged = ListMerger.INSTANCE.mergeLists(Arrays.asList("a"), Arrays.asList("b", "c"));
        assertEquals(Arrays.asList("a", "b", "c"), merged);
        List<String> second = Arrays.asList("only");
        assertSame(second, ListMerger.INSTANCE.invoke(null, second));
        assertEquals("first", StringFirstMerger.INSTANCE.invoke("first", "second"));
    }
}
