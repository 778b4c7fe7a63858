/*
 * Robolectric tests of the locale helpers. They cover caching of the provider's entry list against
 * the platform default list, parsing of language tags with logging of malformed ones, and equality
 * of entries by their tag.
 */
package app.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.LocaleList;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LocaleTest {

    @Test
    public void localeListIsCachedPerDefaultListInstance() {
        // The default list is shared by the whole process, so it is saved here and restored in
        // finally to leave other tests unaffected.
        LocaleList saved = LocaleList.getDefault();
        try {
            LocaleList.setDefault(new LocaleList(Locale.US, Locale.GERMANY));
            LocaleProvider provider = new AndroidLocaleProvider();
            LocaleEntryList first = provider.getLocaleList();
            // A second call, with the default unchanged, returns the identical object, so the list
            // is cached.
            assertSame(first, provider.getLocaleList());
            assertEquals(Arrays.asList(new LocaleEntry("en-US"), new LocaleEntry("de-DE")), first.getEntries());
            // Installing a new default list instance makes the provider build a fresh list, here
            // holding only fr-FR.
            LocaleList.setDefault(new LocaleList(Locale.FRANCE));
            LocaleEntryList second = provider.getLocaleList();
            assertNotSame(first, second);
            assertEquals("[fr-FR]", second.getEntries().toString());
        } finally {
            LocaleList.setDefault(saved);
        }
    }

    @Test
    public void malformedTagResolvesToUndeterminedAndIsLogged() {
        ShadowLog.clear();
        // An underscore is not a valid tag separator. en_US therefore yields the undetermined
        // locale und, plus a log line under LocaleLog's tag.
        Locale locale = LocaleProviderFactory.getProvider().parseLanguageTag("en_US");
        assertEquals("und", locale.toLanguageTag());
        assertTrue(ShadowLog.getLogsForTag(LocaleLog.tag()).get(0).msg.contains("en_US is not well-formed"));
        // Clearing the log before parsing the valid tag lets the empty-log check prove that
        // well-formed tags log nothing.
        ShadowLog.clear();
        assertEquals(Locale.CANADA_FRENCH, LocaleProviderFactory.getProvider().parseLanguageTag("fr-CA"));
        assertTrue(ShadowLog.getLogsForTag(LocaleLog.tag()).isEmpty());
    }

    @Test
    public void entriesCompareByLanguageTag() {
        LocaleEntry parsed = new LocaleEntry("pt-BR");
        assertEquals(new Locale("pt", "BR"), parsed.getLocale());
        assertEquals(new LocaleEntry(new Locale("pt", "BR")), parsed);
        assertEquals(new LocaleEntry(new Locale("pt", "BR")).hashCode(), parsed.hashCode());
        assertEquals("pt-BR", parsed.toString());
        // equals is also false for a different tag and for a plain String with the same text.
        assertTrue(!parsed.equals(new LocaleEntry("pt-PT")) && !parsed.equals("pt-BR"));
    }
}
