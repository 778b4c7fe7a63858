package app.calendar.eventcard;

import A3.t_2;

import Q.m_2;
import Q.w_2;

import Q1.q_2;

import Y.g_2;

import k3.N_2;

/**
 * The lambda is created once in a static field, so every CalendarIndicator call passes the same
 * instance.
 */
public final class CalendarIndicatorComposables {

    public static final CalendarIndicatorComposables INSTANCE = new CalendarIndicatorComposables();

    /**
     * The key 2102083221 matches the id passed to U in the row body below.
     */
    private static z3.q_2 calendarIndicatorLambda = g_2.c(2102083221, false, (z3.q_2) (rowScope, composer, changed) -> calendarIndicatorRowContent((q_2) rowScope, (m_2) composer, (Integer) changed));

    private CalendarIndicatorComposables() {
    }

    /**
     * The row body adds no children between the trace markers.
     */
    private static N_2 calendarIndicatorRowContent(q_2 rowScope, m_2 composer, int changed) {
        t_2.e(rowScope, "$this$Row");
        if (w_2.L()) {
            w_2.U(2102083221, changed, -1, "de.zaldeza.calendar.widget.component.eventCard.ComposableSingletons$CalendarIndicatorKt.lambda$2102083221.<anonymous> (CalendarIndicator.kt:21)");
        }
        if (w_2.L()) {
            w_2.T();
        }
        return N_2.a;
    }

    public final z3.q_2 getCalendarIndicatorLambda() {
        return calendarIndicatorLambda;
    }

}
