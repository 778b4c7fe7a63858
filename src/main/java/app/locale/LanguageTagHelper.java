/*
 * Converts a Locale to its BCP 47 language tag, e.g. German as spoken in Germany gives de-DE; a
 * null locale throws.
 */
package app.locale;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public abstract class LanguageTagHelper {
    public static final String toLanguageTag(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        String languageTag = locale.toLanguageTag();
        Intrinsics.checkNotNullExpressionValue(languageTag, "toLanguageTag(...)");
        return languageTag;
    }
}
