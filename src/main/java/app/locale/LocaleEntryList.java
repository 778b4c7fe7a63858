/*
 * Wraps a non-null list of locale entries; the same list reference is stored and returned, not a
 * copy.
 */
package app.locale;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LocaleEntryList {
    private final List<LocaleEntry> entries;

    public LocaleEntryList(List<LocaleEntry> entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    public final List<LocaleEntry> getEntries() {
        return this.entries;
    }
}
