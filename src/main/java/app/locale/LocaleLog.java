/*
 * tag() returns the same constant string, Locale, on every call.
 */
package app.locale;

public abstract class LocaleLog {
    public static final String tag() {
        return "Locale";
    }
}
