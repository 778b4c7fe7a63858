/*
 * Draws a thin vertical color bar: a Glance row whose modifier sets a fixed width, full height, a
 * background color and 3 dp rounded corners, with empty content supplied by
 * CalendarIndicatorComposables. The composable follows the Compose changed-flag protocol. It skips
 * its work when neither argument changed, and it registers a restart lambda that calls it again
 * with the same values.
 */
package app.calendar.eventcard;

import androidx.glance.GlanceModifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.glance.layout.SizeModifiersKt;

import app.ui.GlanceInterop;

import androidx.compose.ui.unit.DpKt;

import kotlin.Unit;

public abstract class CalendarIndicatorKt {
    public static final void CalendarIndicator(int width, long color, Composer composer, int changed, int defaults) {
        Composer p = composer.startRestartGroup(-716744399);
        // Bits of "defaults" mark parameters that take their default value
        int widthDefault = defaults & 1;
        int dirty = changed;
        // Width uses the slot at mask 6 of dirty. A defaulted width sets both bits (6) without
        // calling changed(), so no comparison is made for it.
        if (widthDefault != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= p.changed(width) ? 4 : 2;
        }
        int colorDefault = defaults & 2;
        if (colorDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= p.changed(color) ? 32 : 16;
        }
        // Bit 0 forces execution. Otherwise the body is skipped only when width reports unchanged
        // (2) and color reports unchanged (16), that is, when dirty & 19 == 18. With both
        // arguments defaulted, dirty is 54 and 54 & 19 is 18, so a call that is not forced skips.
        if (p.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Defaults are applied only here, so a skipped call never needs them. Width defaults
            // to 3 dp and color to GlanceInterop.black().
            if (widthDefault != 0) {
                width = 3;
            }
            if (colorDefault != 0) {
                color = GlanceInterop.black();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-716744399, dirty, -1, "de.zaldeza.calendar.widget.component.eventCard.CalendarIndicator (CalendarIndicator.kt:14)");
            }
            // The modifiers wrap inside out: width first, then fillMaxHeight, then the background
            // color, then a 3 dp corner radius.
            GlanceModifier modifier = GlanceInterop.cornerRadius(GlanceInterop.background(SizeModifiersKt.fillMaxHeight(GlanceInterop.width(GlanceModifier.Companion, DpKt.getDp(width))), color), DpKt.getDp(3));
            CalendarIndicatorComposables composables = CalendarIndicatorComposables.INSTANCE;
            GlanceInterop.Row(modifier, 0, 0, composables.getCalendarIndicatorLambda(), p, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            p.skipToGroupEnd();
        }
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            // Copies the possibly defaulted values into effectively final locals so the restart
            // lambda can capture them. The original changed and defaults masks are passed on, so
            // defaults are resolved the same way again.
            int finalWidth = width;
            long finalColor = color;
            scope.updateScope((recomposer, force) -> recomposeCalendarIndicator(finalWidth, finalColor, changed, defaults, (Composer) recomposer, (Integer) force));
        }
    }

    /**
     * Restart entry point: or-ing 1 into changed sets the force bit, so the re-invoked call runs
     * its body instead of skipping.
     */
    private static final Unit recomposeCalendarIndicator(int width, long color, int changed, int defaults, Composer composer, int force) {
        CalendarIndicator(width, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

}
