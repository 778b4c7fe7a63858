/*
 * Holds an event's title, subtitle and calendar colour as non-null strings fixed at construction.
 * The constructor throws on a null argument before storing anything; b returns the colour, c the
 * subtitle and h the title.
 */
package V2;

import kotlin.jvm.internal.Intrinsics;

/**
 * An event as EventRow shows it: the calendar colour is hex without the '#', e.g. "3366cc".
 */
public final class o_2 {
    private final String title;
    private final String subtitle;
    private final String calendarColor;

    public o_2(String title, String subtitle, String calendarColor) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(calendarColor, "calendarColor");
        this.title = title;
        this.subtitle = subtitle;
        this.calendarColor = calendarColor;
    }

    public final String b() {
        return this.calendarColor;
    }

    public final String c() {
        return this.subtitle;
    }

    public final String h() {
        return this.title;
    }
}
