/*
 * Room-style data access for the AlarmNotification table that stores, deletes, lists and clears
 * alarm notification entities. The entity is flattened into 17 columns: its trigger fills two, its
 * optional recurrence rule seven, and its optional key three, with the operation stored as an
 * integer and the rule's two lists stored as text through the converter fields. Every method runs
 * its SQL through DBUtil.performBlocking on the one RoomDatabase; the lookups pass true then
 * false, and the writes pass false then true. An absent rule or key is written as all-NULL
 * columns, and that all-NULL pattern is what the loader tests to rebuild null.
 */
package de.zaldeza.tutashared.data;

import kotlin.jvm.internal.Intrinsics;

import alarms.AlarmOperation;

import daos.AlarmNotificationStore;

import de.zaldeza.tutashared.IdTuple;

import entities.AlarmNotificationEntity;
import entities.AlarmTrigger;
import entities.RecurrenceRule;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class AlarmNotificationDao implements AlarmNotificationStore {
  public static final Companion COMPANION = new Companion(null);
  /**
   * A single instance is used in both directions: operationToInt when binding and intToOperation
   * when loading.
   */
  private final AlarmNotificationEntity.OperationConverter operationConverter = new AlarmNotificationEntity.OperationConverter();

  /**
   * Turns the rule's excludedDates list into one text column and back.
   */
  private final RecurrenceRule.ExcludedDatesConverter excludedDatesConverter = new RecurrenceRule.ExcludedDatesConverter();

  /**
   * Turns the rule's advancedRules list into one text column and back.
   */
  private final RecurrenceRule.AdvancedRulesConverter advancedRulesConverter = new RecurrenceRule.AdvancedRulesConverter();

  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAlarmNotification call.
   */
  private final EntityInsertAdapter insertAdapter;

  public AlarmNotificationDao(RoomDatabase __db) {
    super();
    Intrinsics.checkNotNullParameter(__db, "__db");
    this.__db = __db;
    this.insertAdapter = new EntityInsertAdapter() {
      @Override public void bind(SQLiteStatement statement, Object entity) {
        // Casts and forwards to the typed bind below; any other entity type throws
        // ClassCastException.
        bind(statement, (AlarmNotificationEntity) entity);
      }

      @Override protected String createQuery() {
        // In SQLite, OR REPLACE removes a row that clashes on a uniqueness constraint and inserts
        // the new one, instead of failing. The seventeen placeholders are filled by position in
        // bind.
        return "INSERT OR REPLACE INTO `AlarmNotification` (`operation`,`summary`,`eventStart`,`eventEnd`,`user`,`trigger`,`identifier`,`frequency`,`interval`,`timeZone`,`endType`,`endValue`,`excludedDates`,`advancedRules`,`keypushIdentifierSessionEncSessionKey`,`keylistId`,`keyelementId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      protected void bind(SQLiteStatement statement, AlarmNotificationEntity entity) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        final AlarmOperation _operation = entity.getOperation();
        final Integer _tmpOperation;
        // A null operation is bound as SQL NULL; otherwise it is converted to an Integer, and the
        // loader reverses this.
        if (_operation == null) {
          _tmpOperation = null;
        } else {
          _tmpOperation = AlarmNotificationDao.access$getOperationConverter$p(AlarmNotificationDao.this).operationToInt(_operation);
        }
        if (_tmpOperation == null) {
          statement.bindNull((int) (1));
        } else {
          statement.bindLong((int) (1), (long) (_tmpOperation));
        }

        String _tmpSummary = entity.getSummary();
        if (_tmpSummary == null) {
          statement.bindNull((int) (2));
        } else {
          statement.bindText((int) (2), (String) (_tmpSummary));
        }

        String _tmpEventStart = entity.getEventStart();
        if (_tmpEventStart == null) {
          statement.bindNull((int) (3));
        } else {
          statement.bindText((int) (3), (String) (_tmpEventStart));
        }

        String _tmpEventEnd = entity.getEventEnd();
        if (_tmpEventEnd == null) {
          statement.bindNull((int) (4));
        } else {
          statement.bindText((int) (4), (String) (_tmpEventEnd));
        }

        String _tmpUser = entity.getUser();
        if (_tmpUser == null) {
          statement.bindNull((int) (5));
        } else {
          statement.bindText((int) (5), (String) (_tmpUser));
        }

        // Trigger and identifier are bound without null checks, so the entity must carry an alarm
        // trigger; a null one would throw NullPointerException here.
        final AlarmTrigger _tmp = entity.getAlarmTrigger();
        statement.bindText((int) (6), (String) (_tmp.getTrigger()));
        statement.bindText((int) (7), (String) (_tmp.getIdentifier()));
        final RecurrenceRule _tmp_1 = entity.getRecurrenceRule();
        // Only endValue among the rule's fields may be null; the other six are bound as text
        // directly.
        if (_tmp_1 != null) {
          statement.bindText((int) (8), (String) (_tmp_1.getFrequency()));
          statement.bindText((int) (9), (String) (_tmp_1.getInterval()));
          statement.bindText((int) (10), (String) (_tmp_1.getTimeZone()));
          statement.bindText((int) (11), (String) (_tmp_1.getEndType()));
          String _tmpEndValue = _tmp_1.getEndValue();
          if (_tmpEndValue == null) {
            statement.bindNull((int) (12));
          } else {
            statement.bindText((int) (12), (String) (_tmpEndValue));
          }

          statement.bindText((int) (13), (String) (AlarmNotificationDao.access$getExcludedDatesConverter$p(AlarmNotificationDao.this).listToString(_tmp_1.getExcludedDates())));
          statement.bindText((int) (14), (String) (AlarmNotificationDao.access$getAdvancedRulesConverter$p(AlarmNotificationDao.this).listToString(_tmp_1.getAdvancedRules())));
        } else {
          statement.bindNull((int) (8));
          statement.bindNull((int) (9));
          statement.bindNull((int) (10));
          statement.bindNull((int) (11));
          statement.bindNull((int) (12));
          statement.bindNull((int) (13));
          statement.bindNull((int) (14));
        }
        // The key fills slots 15 to 17: the session key, then the push identifier's list id and
        // element id.
        final AlarmNotificationEntity.KeyPush _tmp_2 = entity.getKey();
        if (_tmp_2 != null) {
          statement.bindText((int) (15), (String) (_tmp_2.getPushIdentifierSessionEncSessionKey()));
          final IdTuple _tmp_3 = _tmp_2.getPushIdentifier();
          statement.bindText((int) (16), (String) (_tmp_3.getListId()));
          statement.bindText((int) (17), (String) (_tmp_3.getElementId()));
        } else {
          statement.bindNull((int) (15));
          statement.bindNull((int) (16));
          statement.bindNull((int) (17));
        }
      }
    };
  }

  /**
   * Synthetic accessors that give the anonymous adapter and the lambdas access to the private
   * converters.
   */
  public static final /* synthetic */ AlarmNotificationEntity.OperationConverter access$getOperationConverter$p(
      AlarmNotificationDao $this) {
    return $this.operationConverter;
  }

  public static final /* synthetic */ RecurrenceRule.ExcludedDatesConverter access$getExcludedDatesConverter$p(
      AlarmNotificationDao $this) {
    return $this.excludedDatesConverter;
  }

  public static final /* synthetic */ RecurrenceRule.AdvancedRulesConverter access$getAdvancedRulesConverter$p(
      AlarmNotificationDao $this) {
    return $this.advancedRulesConverter;
  }

  @Override
  public void insertAlarmNotification(final AlarmNotificationEntity alarmNotification) {
    Intrinsics.checkNotNullParameter(alarmNotification, "alarmNotification");
    // The write is run with the false/true flags; the statement itself comes from the adapter's
    // createQuery.
    DBUtil.performBlocking(this.__db , false , true , _connection -> {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      AlarmNotificationDao.this.insertAdapter.insert(_connection, alarmNotification);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void deleteAlarmNotification(final String identifier) {
    Intrinsics.checkNotNullParameter(identifier, "identifier");
    // Removes every row with this identifier; when none matches, nothing changes and no error is
    // raised.
    final String _sql = "DELETE FROM AlarmNotification WHERE identifier = ?";
    DBUtil.performBlocking(this.__db , false , true , _connection -> {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText((int) (1), (String) (identifier));
        // One step runs the DELETE; the finally block closes the statement even when step throws.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    });
  }

  @Override
  public List getAlarmNotifications() {
    final String _sql = "SELECT * FROM AlarmNotification";
    // Loads every row, using the true/false flags; the boxed list is cast back to List.
    return (List) DBUtil.performBlocking(this.__db , true , false , _connection -> {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name once before the loop, so the order of SELECT * does not
        // matter; a missing column throws.
        final int _columnIndexOfOperation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operation");
        final int _columnIndexOfSummary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "summary");
        final int _columnIndexOfEventStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventStart");
        final int _columnIndexOfEventEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventEnd");
        final int _columnIndexOfUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final int _columnIndexOfTrigger = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trigger");
        final int _columnIndexOfIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "identifier");
        final int _columnIndexOfFrequency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frequency");
        final int _columnIndexOfInterval = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interval");
        final int _columnIndexOfTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeZone");
        final int _columnIndexOfEndType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endType");
        final int _columnIndexOfEndValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endValue");
        final int _columnIndexOfExcludedDates = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excludedDates");
        final int _columnIndexOfAdvancedRules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advancedRules");
        final int _columnIndexOfKeypushIdentifierSessionEncSessionKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keypushIdentifierSessionEncSessionKey");
        final int _columnIndexOfKeylistId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keylistId");
        final int _columnIndexOfKeyelementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keyelementId");
        final List _result = new ArrayList();
        while (_stmt.step()) {
          final AlarmNotificationEntity _item;
          final Integer _tmpOperation;
          if (_stmt.isNull((int) (_columnIndexOfOperation))) {
            _tmpOperation = null;
          } else {
            // The operation is stored as an integer and narrowed from long to int before
            // intToOperation maps it back.
            _tmpOperation = (int) (_stmt.getLong((int) (_columnIndexOfOperation)));
          }
          final AlarmOperation _tmpOperation_1;
          _tmpOperation_1 = _tmpOperation == null ? null : AlarmNotificationDao.access$getOperationConverter$p(AlarmNotificationDao.this).intToOperation(_tmpOperation);
          final String _tmpSummary;
          if (_stmt.isNull((int) (_columnIndexOfSummary))) {
            _tmpSummary = null;
          } else {
            _tmpSummary = _stmt.getText((int) (_columnIndexOfSummary));
          }
          final String _tmpEventStart;
          if (_stmt.isNull((int) (_columnIndexOfEventStart))) {
            _tmpEventStart = null;
          } else {
            _tmpEventStart = _stmt.getText((int) (_columnIndexOfEventStart));
          }
          final String _tmpEventEnd;
          if (_stmt.isNull((int) (_columnIndexOfEventEnd))) {
            _tmpEventEnd = null;
          } else {
            _tmpEventEnd = _stmt.getText((int) (_columnIndexOfEventEnd));
          }
          final String _tmpUser;
          if (_stmt.isNull((int) (_columnIndexOfUser))) {
            _tmpUser = null;
          } else {
            _tmpUser = _stmt.getText((int) (_columnIndexOfUser));
          }
          final String _tmpTrigger;
          // Trigger and identifier are read without null checks, matching the insert side, which
          // always binds them.
          _tmpTrigger = _stmt.getText((int) (_columnIndexOfTrigger));
          final String _tmpIdentifier;
          _tmpIdentifier = _stmt.getText((int) (_columnIndexOfIdentifier));
          final AlarmTrigger _tmpTrigger_1;
          _tmpTrigger_1 = new AlarmTrigger(_tmpTrigger, _tmpIdentifier);
          final RecurrenceRule _tmpRecurrenceRule;
          // The rule becomes null only when all seven columns are NULL. A rule stored with only
          // endValue missing therefore comes back as a rule whose endValue is null.
          if (_stmt.isNull((int) (_columnIndexOfFrequency))
              && _stmt.isNull((int) (_columnIndexOfInterval))
              && _stmt.isNull((int) (_columnIndexOfTimeZone))
              && _stmt.isNull((int) (_columnIndexOfEndType))
              && _stmt.isNull((int) (_columnIndexOfEndValue))
              && _stmt.isNull((int) (_columnIndexOfExcludedDates))
              && _stmt.isNull((int) (_columnIndexOfAdvancedRules))) {
            _tmpRecurrenceRule = null;
          } else {
            final String _tmpFrequency;
            _tmpFrequency = _stmt.getText((int) (_columnIndexOfFrequency));
            final String _tmpInterval;
            _tmpInterval = _stmt.getText((int) (_columnIndexOfInterval));
            final String _tmpTimeZone;
            _tmpTimeZone = _stmt.getText((int) (_columnIndexOfTimeZone));
            final String _tmpEndType;
            _tmpEndType = _stmt.getText((int) (_columnIndexOfEndType));
            final String _tmpEndValue;
            if (_stmt.isNull((int) (_columnIndexOfEndValue))) {
              _tmpEndValue = null;
            } else {
              _tmpEndValue = _stmt.getText((int) (_columnIndexOfEndValue));
            }
            final List _tmpExcludedDates;
            final String _tmp;
            _tmp = _stmt.getText((int) (_columnIndexOfExcludedDates));
            _tmpExcludedDates = AlarmNotificationDao.access$getExcludedDatesConverter$p(AlarmNotificationDao.this).stringToList(_tmp);
            final List _tmpAdvancedRules;
            final String _tmp_1;
            _tmp_1 = _stmt.getText((int) (_columnIndexOfAdvancedRules));
            _tmpAdvancedRules = AlarmNotificationDao.access$getAdvancedRulesConverter$p(AlarmNotificationDao.this).stringToList(_tmp_1);
            _tmpRecurrenceRule = new RecurrenceRule(_tmpFrequency, _tmpInterval, _tmpTimeZone, _tmpEndType, _tmpEndValue, _tmpExcludedDates, _tmpAdvancedRules);
          }
          final AlarmNotificationEntity.KeyPush _tmpKeyPush;
          // Same rule for the key: it is rebuilt only unless all three key columns are NULL.
          if (_stmt.isNull((int) (_columnIndexOfKeypushIdentifierSessionEncSessionKey))
              && _stmt.isNull((int) (_columnIndexOfKeylistId))
              && _stmt.isNull((int) (_columnIndexOfKeyelementId))) {
            _tmpKeyPush = null;
          } else {
            final String _tmpIdentifierSessionEncSessionKey;
            _tmpIdentifierSessionEncSessionKey = _stmt.getText((int) (_columnIndexOfKeypushIdentifierSessionEncSessionKey));
            final String _tmpListId;
            _tmpListId = _stmt.getText((int) (_columnIndexOfKeylistId));
            final String _tmpElementId;
            _tmpElementId = _stmt.getText((int) (_columnIndexOfKeyelementId));
            final IdTuple _tmpIdentifier_1;
            _tmpIdentifier_1 = new IdTuple(_tmpListId, _tmpElementId);
            // KeyPush takes the push identifier first and the session key second, the reverse of
            // their column order.
            _tmpKeyPush = new AlarmNotificationEntity.KeyPush(_tmpIdentifier_1, _tmpIdentifierSessionEncSessionKey);
          }
          // The constructor puts user last, after the trigger, rule and key, unlike the column
          // order used in bind.
          _item = new AlarmNotificationEntity(_tmpOperation_1, _tmpSummary, _tmpEventStart, _tmpEventEnd, _tmpTrigger_1, _tmpRecurrenceRule, _tmpKeyPush, _tmpUser);
          _result.add(_item);
        }
        // An empty table yields an empty list, never null.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void clear() {
    // Deletes every row in the table in a single write.
    final String _sql = "DELETE FROM AlarmNotification";
    DBUtil.performBlocking(this.__db , false , true , _connection -> {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    });
  }

  public static final class Companion {
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    /**
     * No extra type converters are declared through this list; it is always empty.
     */
    public final List getConverters() {
      return CollectionsKt.emptyList();
    }
  }
}
