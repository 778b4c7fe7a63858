/*
 * Robolectric tests that render the EventRow and CalendarIndicator composables in Glance's
 * unit-test host and search the resulting node tree. showRow passes an o_2 and one shared open
 * action to EventRow. show wraps any composable in a block that sets the context, provides the
 * content and then runs the checks. hasBackground matches nodes by their background colour
 * modifier. The checks run inside the host block, so their assertion errors come back through the
 * reflective call and are rethrown unwrapped.
 */
package app.calendar.eventcard;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.glance.BackgroundModifier;
import androidx.glance.GlanceModifier;
import androidx.glance.action.Action;
import androidx.glance.action.ActionParametersKt;
import androidx.glance.appwidget.action.StartActivityIntentActionKt;
import androidx.glance.appwidget.testing.unit.GlanceAppWidgetUnitTest;
import androidx.glance.appwidget.testing.unit.GlanceAppWidgetUnitTestKt;
import androidx.glance.testing.GlanceNodeMatcher;
import androidx.glance.testing.unit.MappedNode;
import androidx.glance.testing.unit.UnitTestFiltersKt;

import app.ui.GlanceInterop;

import java.lang.reflect.InvocationTargetException;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import V2.o_2;

@RunWith(RobolectricTestRunner.class)
public class EventRowTest {
    /**
     * The Robolectric application, passed to the host so that string resources such as the
     * no-title text resolve.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("content://events/7"));
    /**
     * One action shared by every row. The first test matches the click action against this same
     * intent with empty parameters.
     */
    private final Action openEvent = StartActivityIntentActionKt.actionStartActivity(intent, ActionParametersKt.actionParametersOf());

    private void showRow(o_2 event, Consumer<GlanceAppWidgetUnitTest> checks) throws Throwable {
        // The lambda receives the composer the host supplies, so EventRow is composed inside the
        // host's composition.
        show(composer -> EventRowKt.EventRow(GlanceModifier.Companion, event, openEvent, composer, 0), checks);
    }

    /**
     * Composes the content in Glance's unit-test host and hands the host to the checks.
     * runGlanceAppWidgetUnitTest takes a Duration, so Java reaches it only by its JVM name.
     */
    private void show(Consumer<Composer> content, Consumer<GlanceAppWidgetUnitTest> checks) throws Throwable {
        // Context and content are set before the checks run, because the checks search whatever
        // content was provided.
        Function1<GlanceAppWidgetUnitTest, Unit> block = test -> {
            test.setContext(context);
            // The host's changed flags are not passed on; content receives only the composer.
            test.provideComposable((composer, changed) -> {
                content.accept(composer);
                return Unit.INSTANCE;
            });
            checks.accept(test);
            return Unit.INSTANCE;
        };
        try {
            // Looked up by reflection and invoked statically, with a null receiver. The Duration
            // argument travels as a long, here built from 10 seconds.
            GlanceAppWidgetUnitTestKt.class.getMethod("runGlanceAppWidgetUnitTest-VtjQ1oo", long.class, Function1.class)
                .invoke(null, DurationKt.toDuration(10, DurationUnit.SECONDS), block);
        } catch (InvocationTargetException e) {
            // Method.invoke wraps anything the block throws, failed assertions included, in
            // InvocationTargetException. Rethrowing the cause lets JUnit report the real failure.
            throw e.getCause();
        }
    }

    /**
     * The hex colour in the description shows up in failure messages. A node matches when any of
     * its modifiers is a background colour whose provider equals one built from the same colour.
     */
    private static GlanceNodeMatcher<MappedNode> hasBackground(long color) {
        return new GlanceNodeMatcher<>("background " + Long.toHexString(color), node ->
            node.getValue().getEmittable().getModifier().any(element -> element instanceof BackgroundModifier.Color
                && ((BackgroundModifier.Color) element).getColorProvider().equals(GlanceInterop.ColorProvider(color))));
    }

    @Test
    public void showsTitleSecondLineCalendarColourAndOpensTheEvent() throws Throwable {
        // The colour string 3366cc is expected to appear as the opaque colour 0xFF3366CC.
        showRow(new o_2("Team sync", "10:00 - 10:30", "3366cc"), test -> {
            // The clickable row holds the texts and the indicator in the calendar's colour.
            test.onNode(androidx.glance.appwidget.testing.unit.UnitTestFiltersKt.hasStartActivityClickAction(intent, ActionParametersKt.actionParametersOf(), null)
                .and(UnitTestFiltersKt.hasAnyDescendant(UnitTestFiltersKt.hasTextEqualTo("Team sync", false)))
                .and(UnitTestFiltersKt.hasAnyDescendant(UnitTestFiltersKt.hasTextEqualTo("10:00 - 10:30", false)))
                .and(UnitTestFiltersKt.hasAnyDescendant(hasBackground(ColorKt.Color(0xFF3366CCL))))).assertExists();
        });
    }

    @Test
    public void emptyTitleShowsTheNoTitleString() throws Throwable {
        // An empty title has to be replaced, while the second line and the colour appear
        // unchanged.
        showRow(new o_2("", "All day", "0b8043"), test -> {
            // Pins the resource text first. A failed node search below then means the row did not
            // use the resource, not that the wording changed.
            assertEquals("(No title)", context.getString(app.calendar.R.string.event_no_title));
            test.onNode(UnitTestFiltersKt.hasTextEqualTo("(No title)", false)).assertExists();
            test.onNode(UnitTestFiltersKt.hasTextEqualTo("All day", false)).assertExists();
            test.onNode(hasBackground(ColorKt.Color(0xFF0B8043L))).assertExists();
        });
    }

    /**
     * Uses show directly, because the indicator is composed on its own, outside an event row.
     */
    @Test
    public void indicatorWithoutAColourIsBlack() throws Throwable {
        // Defaults mask 2: only the colour takes its default.
        show(composer -> CalendarIndicatorKt.CalendarIndicator(5, 0L, composer, 0, 2),
            test -> test.onNode(hasBackground(ColorKt.Color(0xFF000000L))).assertExists());
    }
}
