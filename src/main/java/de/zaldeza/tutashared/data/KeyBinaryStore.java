/*
 * Stores byte arrays under string keys in the KeyBinary table, one row per key. putBinary inserts
 * or overwrites, and getBinary reads back the stored value, with each call run through
 * DBUtil.performBlocking on the shared RoomDatabase.
 */
package de.zaldeza.tutashared.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import daos.BinaryStore;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class KeyBinaryStore implements BinaryStore {
  public static final Companion COMPANION = new Companion(null);
  private final RoomDatabase __db;

  public KeyBinaryStore(RoomDatabase __db) {
    super();
    Intrinsics.checkNotNullParameter(__db, "__db");
    this.__db = __db;
  }

  @Override
  public void putBinary(final String key, final byte[] value) {
    Intrinsics.checkNotNullParameter(key, "key");
    final String _sql = "INSERT OR REPLACE INTO KeyBinary (key, value) VALUES (?, ?)";
    DBUtil.performBlocking(this.__db , false , true , _connection -> {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText((int) (1), (String) (key));
        // A null value is stored as SQL NULL instead of being rejected, so the row exists with no
        // data.
        if (value == null) {
          _stmt.bindNull((int) (2));
        } else {
          _stmt.bindBlob((int) (2), (byte[]) (value));
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    });
  }

  @Override
  public byte[] getBinary(final String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    final String _sql = "SELECT value FROM KeyBinary WHERE key = ? LIMIT 1";
    // Uses the same true/false flags as the other lookups; LIMIT 1 stops after the first match.
    return (byte[]) DBUtil.performBlocking(this.__db , true , false , _connection -> {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText((int) (1), (String) (key));
        final byte[] _result;
        // The method returns null both when the key has no row and when its stored value is NULL;
        // callers cannot tell these two cases apart.
        if (_stmt.step()) {
          final byte[] _tmp;
          if (_stmt.isNull((int) (0))) {
            _tmp = null;
          } else {
            _tmp = _stmt.getBlob((int) (0));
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

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    /**
     * Always returns an empty list; this store declares no type converters.
     */
    public final List getConverters() {
      return CollectionsKt.emptyList();
    }
  }
}
