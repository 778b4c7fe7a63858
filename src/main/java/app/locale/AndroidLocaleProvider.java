/*
 * Supplies the device's locale list and parses BCP 47 language tags into Locale objects for the
 * LocaleProvider abstraction. The platform locale list is converted into a LocaleEntryList of
 * LocaleEntry wrappers and cached under a lock. The cached list is reused until the platform
 * returns a different LocaleList instance.
 */
package app.locale;

import kotlin.jvm.internal.Intrinsics;

import androidx.collection.internal.Lock;

import android.os.LocaleList;
import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;

public final class AndroidLocaleProvider implements LocaleProvider {

    /**
     * Guards the two cache fields below, which are only read and written inside this lock.
     */
    private final Lock lock = new Lock();
    private LocaleEntryList cachedLocaleList;
    private LocaleList lastLocaleList;

    @Override
    public LocaleEntryList getLocaleList() {
        // Fetched outside the lock. The reference comparison below means that an equal but newly
        // created LocaleList still triggers a rebuild.
        LocaleList list = LocaleList.getDefault();
        LocaleEntryList localeEntryList;
        synchronized (this.lock) {
            localeEntryList = this.cachedLocaleList;
            // Rebuild the cached entries when the default locale list instance changed
            if (localeEntryList == null || list != this.lastLocaleList) {
                int size = list.size();
                ArrayList entries = new ArrayList(size);
                int i = 0;
                while (i < size) {
                    entries.add(new LocaleEntry(list.get(i)));
                    i++;
                }
                LocaleEntryList created = new LocaleEntryList(entries);
                this.lastLocaleList = list;
                this.cachedLocaleList = created;
                // Returns from inside the lock, so the caller gets exactly the list that was just
                // stored.
                return created;
            }
        }
        return localeEntryList;
    }

    @Override
    public Locale parseLanguageTag(String languageTag) {
        Locale locale = Locale.forLanguageTag(languageTag);
        // Locale.forLanguageTag returns an empty locale, whose tag is "und", when the input is not
        // well-formed. For example, "en_US" yields "und" and is logged, but the undetermined
        // locale is still returned instead of an error being raised.
        if (Intrinsics.areEqual(locale.toLanguageTag(), "und")) {
            Log.e(LocaleLog.tag(), "The language tag " + languageTag + " is not well-formed." + " Locale is resolved to Undetermined." + " Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
        }
        return locale;
    }
}
