package app.calendar.eventcard;

import A3.t_2;

import H1.p_2;
import H1.r_2;

import I1.a_2;

import Q.A1_2;
import Q.f1_2;
import Q.m_2;
import Q.w_2;

import Q1.c_2;
import Q1.q_2;
import Q1.s_2;

import V1.i_2;

import V2.o_2;

import X0.v_2;

import Y.g_2;

import app.security.V_2;

import android.content.Context;

import k0.l0_2;

import k3.N_2;

public abstract class EventRowKt {
    public static final void EventRow(p_2 modifier, o_2 event, a_2 openEventAction, m_2 composer, int changed) {
        t_2.e(modifier, "modifier");
        t_2.e(event, "event");
        t_2.e(openEventAction, "openEventAction");
        m_2 p = composer.p(-780523542);
        int dirty = changed;
        // Bit pairs: modifier uses mask 6 (4/2), event uses mask 48 (32/16), openEventAction uses
        // mask 384 (256/128).
        if ((changed & 6) == 0) {
            dirty |= p.T(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= p.k(event) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= p.k(openEventAction) ? 256 : 128;
        }
        // 147 is 128|16|2|1. When all three slots report unchanged (128+16+2 = 146) and bit 0 is
        // clear, the body is skipped and p.B() runs.
        if (p.D((dirty & 147) != 146, dirty & 1)) {
            if (w_2.L()) {
                w_2.U(-780523542, dirty, -1, "de.zaldeza.calendar.widget.component.eventCard.EventRow (EventRow.kt:35)");
            }
            // V and K bracket the fallback lookup and must stay paired. The lookup runs on every
            // pass that is not skipped.
            p.V(1536156812);
            String str = event.h();
            // Fall back to a resource string when the event has no text
            if (str.length() == 0) {
                String string = ((Context) p.u(H1.h_2.b())).getString(L2.m_2.h);
                t_2.d(string, "getString(...)");
                str = string;
            }
            p.K();
            // The text, including the fallback, becomes the title argument of
            // EventRowColumnContent.
            String contentDescription = str;
            // The lambda key -2011544498 matches the U id in EventRowContent.
            Q1.p_2.a(s_2.c(I1.b_2.a(modifier, openEventAction)), 0, Q1.a_2.c.d(), g_2.e(-2011544498, true, (z3.q_2) (rowScope, rowComposer, rowChanged) -> EventRowContent(event, contentDescription, (q_2) rowScope, (m_2) rowComposer, (Integer) rowChanged), p, 54), p, 3072, 2);
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            p.B();
        }
        A1_2 scope = p.x();
        if (scope != null) {
            // Re-runs with the original changed value; EventRowUpdate sets bit 0 before f1_2.a.
            scope.a((recomposer, force) -> EventRowUpdate(modifier, event, openEventAction, changed, (m_2) recomposer, (Integer) force));
        }
    }

    private static final N_2 EventRowContent(o_2 event, String title, q_2 rowScope, m_2 composer, int changed) {
        t_2.e(rowScope, "$this$Row");
        if (w_2.L()) {
            w_2.U(-2011544498, changed, -1, "de.zaldeza.calendar.widget.component.eventCard.EventRow.<anonymous> (EventRow.kt:42)");
        }
        // Defaults mask 1 makes CalendarIndicator ignore the 0 width and use its default of 3. The
        // color string gets a "#" prefix, e.g. "3366cc" becomes "#3366cc" before V_2.o.
        CalendarIndicatorKt.CalendarIndicator(0, l0_2.b(V_2.o("#" + event.b())), composer, 0, 1);
        Q1.t_2.a(s_2.f(p_2.a_5, X0.h_2.k(12)), composer, 0, 0);
        // The column key 1515826500 matches the U id in EventRowColumnContent.
        c_2.a(null, 0, 0, g_2.e(1515826500, true, (z3.q_2) (columnScope, columnComposer, columnChanged) -> EventRowColumnContent(title, event, (Q1.d_2) columnScope, (m_2) columnComposer, (Integer) columnChanged), composer, 54), composer, 3072, 7);
        if (w_2.L()) {
            w_2.T();
        }
        return N_2.a;
    }

    private static final N_2 EventRowColumnContent(String title, o_2 event, Q1.d_2 columnScope, m_2 composer, int changed) {
        t_2.e(columnScope, "$this$Column");
        if (w_2.L()) {
            w_2.U(1515826500, changed, -1, "de.zaldeza.calendar.widget.component.eventCard.EventRow.<anonymous>.<anonymous> (EventRow.kt:45)");
        }
        r_2 theme = r_2.a;
        int themeChanged = r_2.b;
        // Title and second line both take their color from the same theme call. Sizes are 14 and
        // 12, in units from X0.w_2.e.
        W1.a_2 titleColor = theme.a(composer, themeChanged).d();
        int fontWeight = V1.d_2.b.a();
        long fontSize = X0.w_2.e(14);
        V1.h_2.a(title, null, new i_2(titleColor, v_2.b(fontSize), V1.d_2.d(fontWeight), null, null, null, null, 120, null), 1, composer, 3072, 2);
        V1.h_2.a(event.c(), null, new i_2(theme.a(composer, themeChanged).d(), v_2.b(X0.w_2.e(12)), null, null, null, null, null, 124, null), 0, composer, 0, 10);
        if (w_2.L()) {
            w_2.T();
        }
        return N_2.a;
    }

    private static final N_2 EventRowUpdate(p_2 modifier, o_2 event, a_2 openEventAction, int changed, m_2 composer, int force) {
        // Bit 0 is set on changed before f1_2.a, the same as in the CalendarIndicator recompose
        // path.
        EventRow(modifier, event, openEventAction, composer, f1_2.a(changed | 1));
        return N_2.a;
    }
}
