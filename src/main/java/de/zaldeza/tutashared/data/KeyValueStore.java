package de.zaldeza.tutashared.data;

import A3.k_2;
import A3.t_2;

import daos.KeyValueStoreApi;

import f2.x_2;

import java.util.List;

import k3.N_2;

import l3.u_2;

/**
 * Stores long and string values keyed by string. Both share the single value column of the
 * KeyValue table.
 */
public final class KeyValueStore implements KeyValueStoreApi {
  public static final Companion COMPANION = new Companion(null);
  private final x_2 __db;

  public KeyValueStore(x_2 __db) {
    super();
    t_2.e(__db, "__db");
    this.__db = __db;
  }

  @Override
  public long getLong(final String key) {
    t_2.e(key, "key");
    // The CAST lets getLong read values written by putString too. Under SQLite casting rules, text
    // that is not numeric becomes 0.
    final String _sql = "SELECT CAST(value as INT) FROM KeyValue WHERE key = ? LIMIT 1";
    return ((Number) k2.b_2.d(this.__db , true , false , given0 -> {
      o2.b_2 _connection = (o2.b_2) given0;
      t_2.e(_connection, "_connection");
      o2.d_2 _stmt = _connection.D0(_sql);
      try {
        _stmt.L((int) (1), (String) (key));
        final long _result;
        if (_stmt.y0()) {
          final long _tmp;
          _tmp = _stmt.getLong((int) (0));
          _result = _tmp;
        } else {
          // A missing key yields 0, the same as a stored 0, so absence cannot be detected through
          // this method.
          _result = 0L;
        }
        return Long.valueOf(_result);
      } finally {
        _stmt.close();
      }
    })).longValue();
  }

  @Override
  public void putLong(final String key, final long value) {
    t_2.e(key, "key");
    // putLong and putString write the same column, so the latest put for a key wins regardless of
    // its type.
    final String _sql = "INSERT OR REPLACE INTO KeyValue (key, value) VALUES (?, ?)";
    k2.b_2.d(this.__db , false , true , given0 -> {
      o2.b_2 _connection = (o2.b_2) given0;
      t_2.e(_connection, "_connection");
      o2.d_2 _stmt = _connection.D0(_sql);
      try {
        _stmt.L((int) (1), (String) (key));
        _stmt.d((int) (2), (long) (value));
        _stmt.y0();
      } finally {
        _stmt.close();
      }
      return N_2.a;
    });
  }

  @Override
  public String getString(final String key) {
    t_2.e(key, "key");
    // LIMIT 1 means at most one row is read, even if several match.
    final String _sql = "SELECT value FROM KeyValue WHERE key = ? LIMIT 1";
    return (String) k2.b_2.d(this.__db , true , false , given0 -> {
      o2.b_2 _connection = (o2.b_2) given0;
      t_2.e(_connection, "_connection");
      o2.d_2 _stmt = _connection.D0(_sql);
      try {
        _stmt.L((int) (1), (String) (key));
        final String _result;
        if (_stmt.y0()) {
          final String _tmp;
          if (_stmt.isNull((int) (0))) {
            _tmp = null;
          } else {
            _tmp = _stmt.d0((int) (0));
          }
          _result = _tmp;
        } else {
          // Null is returned both for a missing key and for a stored NULL.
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
    t_2.e(key, "key");
    final String _sql = "INSERT OR REPLACE INTO KeyValue (key, value) VALUES (?, ?)";
    k2.b_2.d(this.__db , false , true , given0 -> {
      o2.b_2 _connection = (o2.b_2) given0;
      t_2.e(_connection, "_connection");
      o2.d_2 _stmt = _connection.D0(_sql);
      try {
        _stmt.L((int) (1), (String) (key));
        // A null value is stored as SQL NULL, and getString returns it as null.
        if (value == null) {
          _stmt.f((int) (2));
        } else {
          _stmt.L((int) (2), (String) (value));
        }
        _stmt.y0();
      } finally {
        _stmt.close();
      }
      return N_2.a;
    });
  }

  public static final class Companion {
    public Companion(k_2 marker) {
      this();
    }

    private Companion() {
    }

    public final List getConverters() {
      return u_2.l();
    }
  }
}
