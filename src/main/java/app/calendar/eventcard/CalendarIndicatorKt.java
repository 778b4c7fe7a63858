package app.calendar.eventcard;

import H1.c_2;
import H1.p_2;

import Q.A1_2;
import Q.f1_2;
import Q.m_2;
import Q.w_2;

import Q1.s_2;

import k0.k0_2;

import k3.N_2;

public abstract class CalendarIndicatorKt {
    public static final void CalendarIndicator(int width, long color, m_2 composer, int changed, int defaults) {
        m_2 p = composer.p(-716744399);
        // Bits of "defaults" mark parameters that take their default value
        int widthDefault = defaults & 1;
        // Each parameter owns a bit pair: width uses mask 6 (4 means changed, 2 means same), color
        // uses mask 48 (32 means changed, 16 means same).
        int dirty = changed;
        if (widthDefault != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= p.h(width) ? 4 : 2;
        }
        int colorDefault = defaults & 2;
        if (colorDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= p.i(color) ? 32 : 16;
        }
        // 19 is 16|2|1. Unchanged width (2) plus unchanged color (16) gives 18, so the body is
        // skipped. Defaulted slots still count as unchanged, because 6&19 is 2 and 48&19 is 16.
        if (p.D((dirty & 19) != 18, dirty & 1)) {
            // Defaults are applied only after the skip check, so they never affect the change
            // bits.
            if (widthDefault != 0) {
                width = 3;
            }
            if (colorDefault != 0) {
                color = k0_2.b.b();
            }
            // The U and T calls share this condition and must stay paired.
            if (w_2.L()) {
                w_2.U(-716744399, dirty, -1, "de.zaldeza.calendar.widget.component.eventCard.CalendarIndicator (CalendarIndicator.kt:14)");
            }
            p_2 modifier = J1.p_2.a(c_2.b(s_2.a(s_2.f(p_2.a_5, X0.h_2.k(width))), color), X0.h_2.k(3));
            CalendarIndicatorComposables composables = CalendarIndicatorComposables.INSTANCE;
            Q1.p_2.a(modifier, 0, 0, composables.getCalendarIndicatorLambda(), p, 3072, 6);
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            p.B();
        }
        A1_2 scope = p.x();
        if (scope != null) {
            int finalWidth = width;
            long finalColor = color;
            // Captures values after defaults were applied, but passes the original defaults mask,
            // so the defaults are applied again.
            scope.a((recomposer, force) -> recomposeCalendarIndicator(finalWidth, finalColor, changed, defaults, (m_2) recomposer, (Integer) force));
        }
    }

    private static final N_2 recomposeCalendarIndicator(int width, long color, int changed, int defaults, m_2 composer, int force) {
        // Bit 0 is set before f1_2.a. In the check above, bit 0 keeps dirty & 19 from equaling 18.
        CalendarIndicator(width, color, composer, f1_2.a(changed | 1), defaults);
        return N_2.a;
    }

}
