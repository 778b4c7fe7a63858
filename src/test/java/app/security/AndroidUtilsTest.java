/*
 * Robolectric tests that pin the behaviour of the static helpers in AndroidUtils and DateUtils,
 * and of TempDirectories. Each test fixes concrete inputs and the expected outputs, including the
 * exceptions thrown on bad input. FilesProvider answers fixed queries, so file info lookups over
 * content URIs can be tried with one row, with no rows and with a refusal. The suspend file
 * functions are driven from Java through runBlocking. The temporary folder rule gives each test
 * its own files.
 */
package app.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilsTest {
    /**
     * A fresh folder for each test, deleted afterwards, so files written by one test never reach
     * another.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** Answers "report.pdf"/42 for /one, an empty cursor for /none, and refuses /secret. */
    public static class FilesProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Throwing SecurityException lets the test check that getFileInfo turns a refusal into
            // FileNotFoundException carrying the URI.
            if (uri.getPath().equals("/secret")) throw new SecurityException("no");
            // The columns are the OpenableColumns display name and size. A path other than /one
            // gets these columns with no row.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            if (uri.getPath().equals("/one")) cursor.addRow(new Object[]{"report.pdf", 42L});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void base64RandomBytesAndHex() {
        // Plus and slash become minus and underscore, and the padding is dropped, so a+b/c== gives
        // a-b_c.
        assertEquals("a-b_c", AndroidUtils.toUrlSafeBase64("a+b/c=="));
        byte[] bytes = AndroidUtils.randomBytes(new SecureRandom(), 16);
        assertEquals(16, bytes.length);
        // Encoding the 16 random bytes and decoding them again must give them back unchanged.
        assertArrayEquals(bytes, AndroidUtils.decodeBase64(AndroidUtils.encodeBase64(bytes)));
        assertEquals("hi there", AndroidUtils.decodeBase64String("aGkgdGhlcmU="));
        // Each byte becomes two lowercase hex digits, with -1 read as unsigned. So 0, -1 and 16
        // give 00ff10.
        assertEquals("00ff10", AndroidUtils.toHexString(new byte[]{0, -1, 16}));
        assertEquals(7, AndroidUtils.toIntExact(7L));
        try {
            // 1L << 40 is 1099511627776, far above the Int range, so the conversion must throw
            // instead of truncating.
            AndroidUtils.toIntExact(1L << 40);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("out of Int bounds"));
        }
    }

    @Test
    public void preferencesUseThePackageNamedFile() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the value can be read back at once.
        AndroidUtils.appPreferences(context).edit().putString("k", "v").commit();
        // Reading the file named packageName_preferences directly proves which file appPreferences
        // writes to.
        assertEquals("v", context.getSharedPreferences(context.getPackageName() + "_preferences", 0).getString("k", null));
    }

    @Test
    public void fileInfoForFileAndContentUris() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = tmp.newFile("notes.txt");
        // Five zero bytes give a size of 5. For a file URI the name is the file's own name.
        Files.write(file.toPath(), new byte[5]);
        assertEquals(new FileInfo("notes.txt", 5), AndroidUtils.getFileInfo(context, Uri.fromFile(file)));
        // Registers FilesProvider under the authority files, so content URIs with that authority
        // reach it.
        Robolectric.setupContentProvider(FilesProvider.class, "files");
        assertEquals(new FileInfo("report.pdf", 42), AndroidUtils.getFileInfo(context, Uri.parse("content://files/one")));
        // An empty cursor and a scheme that is neither file nor content both fail with a
        // RuntimeException carrying the same message prefix.
        for (String uri : new String[]{"content://files/none", "http://example.org/a"}) {
            try {
                AndroidUtils.getFileInfo(context, Uri.parse(uri));
                fail(uri);
            } catch (RuntimeException expected) {
                assertTrue(expected.getMessage().startsWith("could not resolve file name / size"));
            }
        }
        try {
            // The refusal is checked on its own, because it surfaces as FileNotFoundException
            // whose message is the URI itself.
            AndroidUtils.getFileInfo(context, Uri.parse("content://files/secret"));
            fail();
        } catch (FileNotFoundException expected) {
            assertEquals("content://files/secret", expected.getMessage());
        }
    }

    @Test(expected = IOException.class)
    public void logcatMissingOnTheHostFails() throws Exception {
        // Under Robolectric, readLogcat is expected to end in IOException rather than return.
        AndroidUtils.readLogcat(tmp.getRoot(), "log");
    }

    @Test
    public void datesAndColours() {
        // A pair starting at 0 and ending 86400000 ms later, a whole day, passes. Ending at
        // 43200000 ms, noon, fails.
        assertTrue(AndroidUtils.isUtcMidnight(new Date(0), new Date(86_400_000L)));
        assertFalse(AndroidUtils.isUtcMidnight(new Date(0), new Date(43_200_000L)));
        TimeZone utc = TimeZone.getTimeZone("UTC");
        // 01:00 and 23:00 UTC fall on the same day. 23:00 and 01:00 of the next day (90000000 ms)
        // do not. In GMT+02:00 the first pair becomes 03:00 and 01:00 of the next day.
        assertTrue(AndroidUtils.isSameDay(3_600_000L, 82_800_000L, utc));
        assertFalse(AndroidUtils.isSameDay(82_800_000L, 90_000_000L, utc));
        assertFalse(AndroidUtils.isSameDay(3_600_000L, 82_800_000L, TimeZone.getTimeZone("GMT+02:00")));
        // Adding -60 seconds to 61000 ms gives 1000 ms.
        assertEquals(new Date(1_000L), DateUtils.addSeconds(new Date(61_000L), -60));
        assertTrue(AndroidUtils.isDarkColor(0x202020));
        assertFalse(AndroidUtils.isDarkColor(0xF0F0F0));
        // Both the six-digit form and the three-digit form parse. Each short digit is doubled (36c
        // gives 3366cc), and the alpha is set to FF.
        assertEquals(0xFF3366CC, AndroidUtils.parseColor("#3366cc"));
        assertEquals(0xFF3366CC, AndroidUtils.parseColor("#36c"));
        // Rejected inputs: empty text, a missing #, a wrong length, a wrong first character and
        // non-hex digits. Each must throw IllegalArgumentException.
        for (String bad : new String[]{"", "3366cc", "#36", "x36c", "#zzzzzz"}) {
            try {
                AndroidUtils.parseColor(bad);
                fail(bad);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpAndPxFollowTheDensity() {
        // xhdpi has density 2, so 10 dp gives 20 px and 20 px gives 10 dp.
        assertEquals(20, AndroidUtils.getDpToPx(10));
        assertEquals(10, AndroidUtils.getPxToDp(20));
    }

    @Test
    public void jsonToMapCoercesValuesToText() throws Exception {
        // The number 2 comes back as the text 2, so every value in the map is a string.
        Map<String, String> map = AndroidUtils.jsonToMap(new JSONObject("{\"a\":\"x\",\"b\":2}"));
        assertEquals("x", map.get("a"));
        assertEquals("2", map.get("b"));
    }

    @Test
    public void fileBytesRoundTripThroughNewFolders() throws Exception {
        File file = new File(tmp.getRoot(), "a/b/data.bin");
        byte[] bytes = {1, 2, 3};
        // runBlocking runs each suspend call to completion, and the lambda passes its continuation
        // c straight to the suspend function. The path a/b under an empty root shows that
        // writeFileBytes creates the missing folders.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AndroidUtils.writeFileBytes(file, bytes, c));
        Object read = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AndroidUtils.readFileBytes(file, c));
        assertArrayEquals(bytes, (byte[]) read);
    }

    @Test
    public void tempDirectoriesAreSessionFolders() {
        Context context = RuntimeEnvironment.getApplication();
        // The first instance uses the constructor with extra arguments, the second an explicit
        // SecureRandom. Each instance gets its own session folder.
        TempDirectories first = new TempDirectories(context, null, 2, null);
        TempDirectories second = new TempDirectories(context, new SecureRandom());
        File session = first.getSessionDir();
        assertEquals(new File(context.getFilesDir(), "temp"), session.getParentFile());
        // 22 URL-safe Base64 characters, as 16 random bytes give when encoded without padding.
        assertTrue(session.getName().matches("[A-Za-z0-9_-]{22}"));
        assertEquals(new File(session, "encrypted"), first.getEncryptedDir());
        assertEquals(new File(session, "decrypted"), first.getDecryptedDir());
        // The decrypted folder must already exist on disk after construction.
        assertTrue(first.getDecryptedDir().isDirectory());
        assertNotEquals(session, second.getSessionDir());
    }
}
