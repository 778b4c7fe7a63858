/*
 * Source of a locale list and of Locales parsed from language tags.
 */
package app.locale;

import java.util.Locale;

public interface LocaleProvider {
    LocaleEntryList getLocaleList();

    Locale parseLanguageTag(String languageTag);
}
