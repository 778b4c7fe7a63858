/*
 * Runs the README example under Robolectric: it stores a string in an in-memory Room database's
 * key-value store, reads it back, parses a hex colour, and asserts both results before closing the
 * database.
 */
package example;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.room.Room;
import androidx.sqlite.driver.AndroidSQLiteDriver;
import app.security.AndroidUtils;
import de.zaldeza.tutashared.data.TutaSharedDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's example, as written there. */
@RunWith(RobolectricTestRunner.class)
public class ReadmeExampleTest {
  @Test
  public void readmeExample() {
    // Robolectric supplies the application context, so no device is needed.
    Context context = RuntimeEnvironment.getApplication();
    // Data lives only in memory, and main-thread queries let the calls run directly on the test
    // thread.
    TutaSharedDatabase db = Room.inMemoryDatabaseBuilder(context, TutaSharedDatabase.class)
        .setDriver(new AndroidSQLiteDriver()).allowMainThreadQueries().build();
    db.keyValueStore().putString("theme", "dark");
    String theme = db.keyValueStore().getString("theme");          // "dark"
    int color = AndroidUtils.parseColor("#3366cc");                 // calendar colour as an ARGB int
    assertEquals("dark", theme);
    // The six-digit colour is expected to gain an FF alpha byte ahead of its 33, 66 and CC
    // channels.
    assertEquals(0xFF3366CC, color);
    db.close();
  }
}
