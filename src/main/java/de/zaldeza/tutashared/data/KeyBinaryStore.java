package de.zaldeza.tutashared.data;

import A3.k_2;
import A3.t_2;

import daos.BinaryStore;

import f2.x_2;

import java.util.List;

import k3.N_2;

import l3.u_2;

/**
 * Stores byte arrays keyed by string in the KeyBinary table.
 */
public final class KeyBinaryStore implements BinaryStore {
  public static final Companion COMPANION = new Companion(null);
  private final x_2 __db;

  public KeyBinaryStore(x_2 __db) {
    super();
    t_2.e(__db, "__db");
    this.__db = __db;
  }

  @Override
  public void putBinary(final String key, final byte[] value) {
    t_2.e(key, "key");
    // A put that conflicts on a unique constraint replaces the existing row instead of failing.
    final String _sql = "INSERT OR REPLACE INTO KeyBinary (key, value) VALUES (?, ?)";
    k2.b_2.d(this.__db , false , true , given0 -> {
      o2.b_2 _connection = (o2.b_2) given0;
      t_2.e(_connection, "_connection");
      o2.d_2 _stmt = _connection.D0(_sql);
      try {
        _stmt.L((int) (1), (String) (key));
        // A null value is stored as SQL NULL.
        if (value == null) {
          _stmt.f((int) (2));
        } else {
          _stmt.e((int) (2), (byte[]) (value));
        }
        _stmt.y0();
      } finally {
        _stmt.close();
      }
      return N_2.a;
    });
  }

  @Override
  public byte[] getBinary(final String key) {
    t_2.e(key, "key");
    // LIMIT 1 means at most one row is read, even if several match.
    final String _sql = "SELECT value FROM KeyBinary WHERE key = ? LIMIT 1";
    return (byte[]) k2.b_2.d(this.__db , true , false , given0 -> {
      o2.b_2 _connection = (o2.b_2) given0;
      t_2.e(_connection, "_connection");
      o2.d_2 _stmt = _connection.D0(_sql);
      try {
        _stmt.L((int) (1), (String) (key));
        final byte[] _result;
        // Null is returned both when no row matches and when the stored value is NULL. Callers
        // cannot tell the two apart.
        if (_stmt.y0()) {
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
