/*
 * Renders one event as a full-width clickable row: a colored indicator bar, a 12 dp spacer, and a
 * column with a bold one-line title and a second text line. EventRow first resolves the title,
 * falling back to a localized string. It then passes the event and the title down through two
 * nested composable lambdas: EventRowContent for the row and EventRowColumnContent for the column.
 * It follows the Compose changed-flag protocol, skipping when all three arguments are unchanged,
 * and registers EventRowUpdate to restart itself.
 */
package app.calendar.eventcard;

import kotlin.jvm.internal.Intrinsics;

import androidx.glance.GlanceModifier;
import androidx.glance.GlanceTheme;

import androidx.glance.action.Action;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.SizeModifiersKt;

import androidx.glance.text.TextKt;

import V2.o_2;

import app.ui.GlanceInterop;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.security.AndroidUtils;

import android.content.Context;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;

public abstract class EventRowKt {
    public static final void EventRow(GlanceModifier modifier, o_2 event, Action openEventAction, Composer composer, int changed) {
        // The null checks fail fast with the parameter name before any group is started, so a null
        // argument never leaves the composer with an open group.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(openEventAction, "openEventAction");
        Composer p = composer.startRestartGroup(-780523542);
        int dirty = changed;
        // Each argument gets its own two-bit slot in dirty: modifier at mask 6, event at 48 and
        // action at 384. A slot the caller already set is trusted and not re-checked.
        if ((changed & 6) == 0) {
            dirty |= p.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= p.changedInstance(event) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= p.changedInstance(openEventAction) ? 256 : 128;
        }
        // 147 is bit 0 plus the low bit of each slot. dirty & 147 equals 146 only when all three
        // slots report unchanged (2 + 16 + 128) and the force bit is clear, which lets the whole
        // row skip.
        if (p.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-780523542, dirty, -1, "de.zaldeza.calendar.widget.component.eventCard.EventRow (EventRow.kt:35)");
            }
            // The replace group wraps the title lookup because the LocalContext read happens only
            // on the empty-title branch, so the set of slots used can change between compositions.
            p.startReplaceGroup(1536156812);
            String str = event.h();
            // Fall back to a resource string when the event has no text
            if (str.length() == 0) {
                // Reads the Context from Glance's LocalContext to resolve event_no_title. Any
                // non-empty string from h() is used as is.
                String string = ((Context) p.consume(androidx.glance.CompositionLocalsKt.getLocalContext())).getString(app.calendar.R.string.event_no_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                str = string;
            }
            p.endReplaceGroup();
            String contentDescription = str;
            // clickable is applied to the caller's modifier before fillMaxWidth, so the full row
            // width triggers openEventAction. The content lambda is remembered under key
            // -2011544498 and captures the event and the resolved title.
            GlanceInterop.Row(SizeModifiersKt.fillMaxWidth(androidx.glance.action.ActionKt.clickable(modifier, openEventAction)), 0, GlanceInterop.centerVertically(), ComposableLambdaKt.rememberComposableLambda(-2011544498, true, (kotlin.jvm.functions.Function3) (rowScope, rowComposer, rowChanged) -> EventRowContent(event, contentDescription, (RowScope) rowScope, (Composer) rowComposer, (Integer) rowChanged), p, 54), p, 3072, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            p.skipToGroupEnd();
        }
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            // The lambda captures the original changed mask, not dirty, so the restarted call
            // re-evaluates each argument.
            scope.updateScope((recomposer, force) -> EventRowUpdate(modifier, event, openEventAction, changed, (Composer) recomposer, (Integer) force));
        }
    }

    /**
     * Row body. The indicator call passes width 0 with defaults mask 1, so the 0 is ignored and
     * the bar takes its 3 dp default width. Its color is parsed from "#" followed by the string
     * from b().
     */
    private static final Unit EventRowContent(o_2 event, String title, RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2011544498, changed, -1, "de.zaldeza.calendar.widget.component.eventCard.EventRow.<anonymous> (EventRow.kt:42)");
        }
        CalendarIndicatorKt.CalendarIndicator(0, ColorKt.Color(AndroidUtils.parseColor("#" + event.b())), composer, 0, 1);
        androidx.glance.layout.SpacerKt.Spacer(GlanceInterop.width(GlanceModifier.Companion, androidx.compose.ui.unit.DpKt.getDp(12)), composer, 0, 0);
        // The column body is remembered under key 1515826500 and receives the title already
        // resolved in EventRow, so the fallback string is not looked up again here.
        GlanceInterop.Column(null, 0, 0, ComposableLambdaKt.rememberComposableLambda(1515826500, true, (kotlin.jvm.functions.Function3) (columnScope, columnComposer, columnChanged) -> EventRowColumnContent(title, event, (ColumnScope) columnScope, (Composer) columnComposer, (Integer) columnChanged), composer, 54), composer, 3072, 7);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Both text lines use the theme's onSurface color. The title is bold 14 sp and limited to one
     * line, while the second line, taken from c(), is 12 sp with the default weight.
     */
    private static final Unit EventRowColumnContent(String title, o_2 event, ColumnScope columnScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1515826500, changed, -1, "de.zaldeza.calendar.widget.component.eventCard.EventRow.<anonymous>.<anonymous> (EventRow.kt:45)");
        }
        GlanceTheme theme = GlanceTheme.INSTANCE;
        int themeChanged = GlanceTheme.$stable;
        androidx.glance.unit.ColorProvider titleColor = theme.getColors(composer, themeChanged).getOnSurface();
        int fontWeight = GlanceInterop.bold();
        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
        TextKt.Text(title, null, GlanceInterop.TextStyle(titleColor, GlanceInterop.textUnit(fontSize), GlanceInterop.fontWeight(fontWeight)), 1, composer, 3072, 2);
        // Its defaults mask 10 marks the modifier and line-limit arguments as defaulted, so the 0
        // passed here is not applied as a line limit.
        TextKt.Text(event.c(), null, GlanceInterop.TextStyle(theme.getColors(composer, themeChanged).getOnSurface(), GlanceInterop.textUnit(androidx.compose.ui.unit.TextUnitKt.getSp(12)), null), 0, composer, 0, 10);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point: changed | 1 sets the force bit, so EventRow runs its body again with
     * the same arguments.
     */
    private static final Unit EventRowUpdate(GlanceModifier modifier, o_2 event, Action openEventAction, int changed, Composer composer, int force) {
        EventRow(modifier, event, openEventAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
