/*
 * Returns a new Date shifted by a number of seconds and leaves the argument unchanged; for
 * example, 90 adds 90,000 ms and a negative count moves the date back.
 */
package app.security;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public abstract class DateUtils {
    private static final Date addSecondsInternal(Date date, long seconds) {
        return new Date(date.getTime() + TimeUnit.SECONDS.toMillis(seconds));
    }

    public static final Date addSeconds(Date date, long seconds) {
        return addSecondsInternal(date, seconds);
    }
}
