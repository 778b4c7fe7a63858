/*
 * Wraps a Locale and identifies it by its language tag. Equality, the hash code and the string
 * form all go through LanguageTagHelper.toLanguageTag, so two entries with the same tag are
 * interchangeable in sets and maps. A second constructor builds the Locale from a tag string,
 * using the provider returned by LocaleProviderFactory.
 */
package app.locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleEntry {
    public static final Companion Companion = new Companion(null);

    private final Locale locale;

    public LocaleEntry(Locale locale) {
        this.locale = locale;
    }

    public final Locale getLocale() {
        return this.locale;
    }

    public final String getLanguageTag() {
        return LanguageTagHelper.toLanguageTag(this.locale);
    }

    @Override
    public boolean equals(Object obj) {
        // Null arguments and arguments that are not a LocaleEntry return false before the identity
        // shortcut. Otherwise the tags are compared, so distinct Locale objects with the same tag
        // are equal.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LocaleEntry)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        return Intrinsics.areEqual(getLanguageTag(), ((LocaleEntry) obj).getLanguageTag());
    }

    @Override
    public int hashCode() {
        // Hashes the same tag that equals compares, which keeps the two methods consistent.
        return getLanguageTag().hashCode();
    }

    @Override
    public String toString() {
        return getLanguageTag();
    }

    /**
     * A malformed tag does not throw here. When the provider is AndroidLocaleProvider, it resolves
     * to the undetermined locale and is logged.
     */
    public LocaleEntry(String languageTag) {
        this(LocaleProviderFactory.getProvider().parseLanguageTag(languageTag));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }
}
