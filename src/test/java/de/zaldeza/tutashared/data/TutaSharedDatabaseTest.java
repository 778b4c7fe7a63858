/*
 * Tests the shared Room database on an in-memory instance rebuilt before each test and closed
 * after it. Alarm notifications are stored and read back whole, including nested recurrence rules
 * with date and string lists, a key, and null fields; rows with the same trigger identifier
 * replace each other. A binary store and a key-value store are checked for overwrite, null and
 * missing keys, with long and string values sharing one column per key.
 */
package de.zaldeza.tutashared.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import alarms.AlarmOperation;
import androidx.room.Room;
import androidx.sqlite.driver.AndroidSQLiteDriver;
import daos.AlarmNotificationStore;
import daos.BinaryStore;
import daos.KeyValueStoreApi;
import de.zaldeza.tutashared.IdTuple;
import entities.AlarmNotificationEntity;
import entities.AlarmTrigger;
import entities.RecurrenceRule;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TutaSharedDatabaseTest {
  private TutaSharedDatabase db;

  @Before
  public void open() {
    // An in-memory database starts empty for every test; main-thread queries are allowed because
    // the tests call the DAOs directly on the test thread.
    db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TutaSharedDatabase.class)
        .setDriver(new AndroidSQLiteDriver())
        .allowMainThreadQueries()
        .build();
  }

  @After
  public void close() {
    db.close();
  }

  /**
   * The identifier ends up in the AlarmTrigger, and the replace test shows it acts as the row's
   * key.
   */
  private static AlarmNotificationEntity alarm(String identifier, String summary, RecurrenceRule rule,
      AlarmNotificationEntity.KeyPush key) {
    return new AlarmNotificationEntity(AlarmOperation.CREATE, summary, "2026-01-01T10:00", "2026-01-01T11:00",
        new AlarmTrigger("-5M", identifier), rule, key, "user1");
  }

  @Test
  public void alarmNotificationComesBackEqual() {
    AlarmNotificationStore dao = db.alarmNotificationDao();
    // Quotes and a comma inside the list entries check that list values survive storage without
    // being split or mangled.
    RecurrenceRule rule = new RecurrenceRule("WEEKLY", "2", "Europe/Berlin", "COUNT", "10",
        Arrays.asList(new Date(1000L), new Date(2000L)), Arrays.asList("BYDAY=MO", "BYDAY=\"WE,FR\""));
    AlarmNotificationEntity.KeyPush key =
        new AlarmNotificationEntity.KeyPush(new IdTuple("list1", "element1"), "sessionKey");
    AlarmNotificationEntity entity = alarm("alarm1", "Meeting", rule, key);

    dao.insertAlarmNotification(entity);

    // Equality covers every field, so any column lost or altered on the way fails here.
    assertEquals(Collections.singletonList(entity), dao.getAlarmNotifications());
  }

  @Test
  public void alarmNotificationWithoutRuleAndKeyReadsNulls() {
    AlarmNotificationStore dao = db.alarmNotificationDao();
    // Every nullable field is null, so the read must give nulls rather than empty objects.
    AlarmNotificationEntity entity = new AlarmNotificationEntity(null, null, null, null,
        new AlarmTrigger("0M", "alarm2"), null, null, null);
    // A rule with only endValue NULL and empty lists is still a rule
    RecurrenceRule rule = new RecurrenceRule("DAILY", "1", "UTC", "NEVER", null,
        Collections.emptyList(), Collections.emptyList());
    AlarmNotificationEntity withRule = alarm("alarm3", null, rule, null);

    dao.insertAlarmNotification(entity);
    dao.insertAlarmNotification(withRule);

    List<AlarmNotificationEntity> read = dao.getAlarmNotifications();
    // Rows come back in insertion order, and the rule with a null endValue and empty lists still
    // reads as a rule.
    assertEquals(Arrays.asList(entity, withRule), read);
    assertNull(read.get(0).getRecurrenceRule());
    assertNull(read.get(0).getKey());
  }

  @Test
  public void alarmNotificationReplaceDeleteAndClear() {
    AlarmNotificationStore dao = db.alarmNotificationDao();
    AlarmNotificationEntity other = alarm("b", "other", null, null);
    AlarmNotificationEntity replaced = alarm("a", "second", null, null);
    dao.insertAlarmNotification(alarm("a", "first", null, null));
    dao.insertAlarmNotification(other);
    // Same identifier "a" as the first insert, so this replaces that row; the read order then puts
    // it after "b".
    dao.insertAlarmNotification(replaced);
    assertEquals(Arrays.asList(other, replaced), dao.getAlarmNotifications());

    dao.deleteAlarmNotification("a");
    // Deleting an identifier that is not stored changes nothing and does not throw.
    dao.deleteAlarmNotification("missing");
    assertEquals(Collections.singletonList(other), dao.getAlarmNotifications());

    dao.clear();
    assertEquals(Collections.emptyList(), dao.getAlarmNotifications());
  }

  @Test
  public void binaryStorePutGetNullAndMissing() {
    BinaryStore store = db.keyBinaryStore();
    store.putBinary("k", new byte[] {1, 2, 3});
    assertArrayEquals(new byte[] {1, 2, 3}, store.getBinary("k"));

    store.putBinary("k", new byte[] {4});
    assertArrayEquals(new byte[] {4}, store.getBinary("k"));

    // Storing null overwrites the value, and reading it gives null, the same as a key never
    // stored.
    store.putBinary("k", null);
    assertNull(store.getBinary("k"));
    assertNull(store.getBinary("missing"));
  }

  @Test
  public void keyValueStoreSharesOneColumn() {
    KeyValueStoreApi store = db.keyValueStore();
    // Long and string values live in one column for a key, so a stored long reads back as the
    // string "42".
    store.putLong("n", 42L);
    assertEquals(42L, store.getLong("n"));
    assertEquals("42", store.getString("n"));

    store.putString("n", "hello");
    assertEquals("hello", store.getString("n"));
    // A non-numeric string reads as 0 through getLong, the same as a missing key below.
    assertEquals(0L, store.getLong("n"));

    store.putString("n", "7");
    // A numeric string reads back as its long value.
    assertEquals(7L, store.getLong("n"));

    store.putString("n", null);
    assertNull(store.getString("n"));
    assertEquals(0L, store.getLong("missing"));
    assertNull(store.getString("missing"));
  }
}
