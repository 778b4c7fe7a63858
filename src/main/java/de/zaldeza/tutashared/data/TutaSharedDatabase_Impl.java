/*
 * Each store is created once, when the database object is constructed, and is given this database.
 * Every accessor call returns that same instance. The open delegate creates and drops the three
 * tables. Its lifecycle hooks do nothing, and its schema validation reports a match whatever the
 * file holds. The invalidation tracker and clearAllTables name the same three tables. A new table
 * therefore has to go into the create and drop statements and into both name lists.
 */
package de.zaldeza.tutashared.data;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import daos.AlarmNotificationStore;
import daos.BinaryStore;
import daos.KeyValueStoreApi;

import java.util.HashMap;

/**
 * The Room implementation of TutaSharedDatabase: schema version 1 with the tables
 * AlarmNotification, KeyBinary and KeyValue.
 */
public final class TutaSharedDatabase_Impl extends TutaSharedDatabase {
  /**
   * Built while the database object is constructed; no method replaces it afterwards.
   */
  private final AlarmNotificationStore _alarmNotificationStore = new AlarmNotificationDao(this);

  private final BinaryStore _binaryStore = new KeyBinaryStore(this);

  private final KeyValueStoreApi _keyValueStoreApi = new KeyValueStore(this);

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 1, with the same identity string given twice.
    return new RoomOpenDelegate(1, "tutashared-1", "tutashared-1") {
      @Override public void createAllTables(SQLiteConnection connection) {
        // The key column prefix and the nested names match the entity's KeyPush fields. Only
        // identifier and trigger reject NULL, and identifier as primary key also rejects
        // duplicates.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AlarmNotification` (`operation` INTEGER, `summary` TEXT, `eventStart` TEXT, `eventEnd` TEXT, `user` TEXT, `trigger` TEXT NOT NULL, `identifier` TEXT NOT NULL, `frequency` TEXT, `interval` TEXT, `timeZone` TEXT, `endType` TEXT, `endValue` TEXT, `excludedDates` TEXT, `advancedRules` TEXT, `keypushIdentifierSessionEncSessionKey` TEXT, `keylistId` TEXT, `keyelementId` TEXT, PRIMARY KEY(`identifier`))");
        // Both key tables accept a NULL value but reject a NULL or duplicate key, since key is the
        // primary key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `KeyBinary` (`key` TEXT NOT NULL, `value` BLOB, PRIMARY KEY(`key`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `KeyValue` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
      }

      @Override public void dropAllTables(SQLiteConnection connection) {
        // The drop order does not matter, because none of the created tables references another.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AlarmNotification`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `KeyBinary`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `KeyValue`");
      }

      @Override public void onCreate(SQLiteConnection connection) {
      }

      @Override public void onOpen(SQLiteConnection connection) {
      }

      @Override public void onPreMigrate(SQLiteConnection connection) {
      }

      @Override public void onPostMigrate(SQLiteConnection connection) {
      }

      // Returns a match with no message unconditionally, so opening never fails on validation.
      @Override public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The two empty maps add no extra table or view mappings. Only these three table names are
    // tracked for changes.
    return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "AlarmNotification", "KeyBinary", "KeyValue");
  }

  @Override
  public void clearAllTables() {
    // false tells Room that no table has foreign keys, which agrees with the create statements
    // above.
    super.performClear(false, "AlarmNotification", "KeyBinary", "KeyValue");
  }

  @Override
  public AlarmNotificationStore alarmNotificationDao() {
    return _alarmNotificationStore;
  }

  @Override
  public BinaryStore keyBinaryStore() {
    return _binaryStore;
  }

  @Override
  public KeyValueStoreApi keyValueStore() {
    return _keyValueStoreApi;
  }
}
