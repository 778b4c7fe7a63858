/*
 * Keeps string keys in the KeyValue table with a single value column that serves both long and
 * String values. The putters insert or overwrite the row for a key, so the last write wins
 * whatever its type, and the getters read that value back. Each call runs its own statement
 * through DBUtil.performBlocking on the shared RoomDatabase.
 */
package de.zaldeza.tutashared.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import daos.KeyValueStoreApi;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class KeyValueStore implements KeyValueStoreApi {
  public static final Companion COMPANION = new Companion(null);
  private final RoomDatabase __db;

  public KeyValueStore(RoomDatabase __db) {
    super();
    Intrinsics.checkNotNullParameter(__db, "__db");
    this.__db = __db;
  }

  @Override
  public long getLong(final String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    // SQLite's CAST converts whatever is stored to an integer, so a value written by putString
    // such as "42" reads back as 42, and text with no leading number reads back as 0.
    final String _sql = "SELECT CAST(value as INT) FROM KeyValue WHERE key = ? LIMIT 1";
    return ((Number) DBUtil.performBlocking(this.__db , true , false , _connection -> {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText((int) (1), (String) (key));
        final long _result;
        // A missing key gives 0L, so it cannot be told apart from a stored 0.
        if (_stmt.step()) {
          final long _tmp;
          _tmp = _stmt.getLong((int) (0));
          _result = _tmp;
        } else {
          _result = 0L;
        }
        // The value is boxed because performBlocking returns an Object; longValue unboxes it after
        // the cast to Number.
        return Long.valueOf(_result);
      } finally {
        _stmt.close();
      }
    })).longValue();
  }

  @Override
  public void putLong(final String key, final long value) {
    Intrinsics.checkNotNullParameter(key, "key");
    // Same table and column as putString, so this overwrites any string stored under the key.
    final String _sql = "INSERT OR REPLACE INTO KeyValue (key, value) VALUES (?, ?)";
    DBUtil.performBlocking(this.__db , false , true , _connection -> {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText((int) (1), (String) (key));
        _stmt.bindLong((int) (2), (long) (value));
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    });
  }

  @Override
  public String getString(final String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    // Returns null both when no row exists for the key and when the stored value is NULL.
    final String _sql = "SELECT value FROM KeyValue WHERE key = ? LIMIT 1";
    return (String) DBUtil.performBlocking(this.__db , true , false , _connection -> {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText((int) (1), (String) (key));
        final String _result;
        if (_stmt.step()) {
          final String _tmp;
          if (_stmt.isNull((int) (0))) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText((int) (0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void putString(final String key, final String value) {
    Intrinsics.checkNotNullParameter(key, "key");
    // Null is stored as SQL NULL; getString then returns null, and getLong casts the NULL.
    final String _sql = "INSERT OR REPLACE INTO KeyValue (key, value) VALUES (?, ?)";
    DBUtil.performBlocking(this.__db , false , true , _connection -> {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText((int) (1), (String) (key));
        if (value == null) {
          _stmt.bindNull((int) (2));
        } else {
          _stmt.bindText((int) (2), (String) (value));
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    });
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    /**
     * The list is always empty; this store names no type converters.
     */
    public final List getConverters() {
      return CollectionsKt.emptyList();
    }
  }
}
