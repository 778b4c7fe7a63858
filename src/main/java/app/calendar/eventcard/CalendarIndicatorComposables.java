/*
 * Holds one shared composable lambda that serves as the content of the calendar indicator row. The
 * lambda is created once when the class loads and is handed out through the singleton's getter.
 */
package app.calendar.eventcard;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.glance.layout.RowScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CalendarIndicatorComposables {

    public static final CalendarIndicatorComposables INSTANCE = new CalendarIndicatorComposables();

    /**
     * Built once with group key 2102083221, the same key its body reports to tracing, so every
     * indicator row reuses this instance instead of allocating a new lambda per composition.
     */
    private static Function3 calendarIndicatorLambda = ComposableLambdaKt.composableLambdaInstance(2102083221, false, (Function3) (rowScope, composer, changed) -> calendarIndicatorRowContent((RowScope) rowScope, (Composer) composer, (Integer) changed));

    private CalendarIndicatorComposables() {
    }

    /**
     * Emits no child nodes. Apart from the optional trace start and end calls it only returns
     * Unit, so the indicator's look comes entirely from the Row's modifier.
     */
    private static Unit calendarIndicatorRowContent(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2102083221, changed, -1, "de.zaldeza.calendar.widget.component.eventCard.ComposableSingletons$CalendarIndicatorKt.lambda$2102083221.<anonymous> (CalendarIndicator.kt:21)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getCalendarIndicatorLambda() {
        return calendarIndicatorLambda;
    }

}
