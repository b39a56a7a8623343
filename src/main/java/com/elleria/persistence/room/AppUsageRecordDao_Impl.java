/*
 * Counts and reads rows of the app_usage_records table on a RoomDatabase, and inserts new rows
 * through an insert adapter inside a transaction. Each query method acquires a pooled
 * RoomSQLiteQuery and binds its arguments by position. It then runs the query with DBUtil.query on
 * the calling thread and, in a finally block, closes the cursor and releases the statement back to
 * the pool. The four count methods differ only in their filters: type alone, a lower date bound,
 * the success flag, or both. getSuccessRecentItems maps whole rows back into AppUsageRecordEntity
 * objects, newest date first.
 */
package com.elleria.persistence.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.room.EntityInsertAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppUsageRecordDao_Impl implements AppUsageRecordDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter __insertAdapterOfAppUsageRecordEntity;

  public AppUsageRecordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built once per DAO and reused by every insert call.
    this.__insertAdapterOfAppUsageRecordEntity = new EntityInsertAdapter(__db, 0);
  }

  @Override
  public void insert(final AppUsageRecordEntity record) {
    final RoomDatabase _db = __db;
    // assertNotSuspendingTransaction throws if this blocking call is made inside a coroutine-based
    // transaction, so it must come before beginTransaction.
    _db.assertNotSuspendingTransaction();
    _db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      __insertAdapterOfAppUsageRecordEntity.insert(record);
      _db.setTransactionSuccessful();
    } finally {
      _db.endTransaction();
    }
  }

  @Override
  public int getCount(final String type) {
    final String _sql = "SELECT COUNT(*) FROM app_usage_records WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null type is bound as SQL NULL, and type = NULL is never true in SQL, so a null argument
    // always counts 0 rows rather than the rows whose type is null.
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    final RoomDatabase _db = __db;
    _db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    try {
      // COUNT(*) always yields exactly one row, so the fallback to 0 only guards against an
      // unexpected empty cursor.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountSince(final long startDay, final String type) {
    final String _sql = "SELECT COUNT(*) FROM app_usage_records WHERE date >= ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // startDay is compared with >=, so rows dated exactly startDay are included; with startDay 20,
    // dates 20 and 21 count but 19 does not.
    _statement.bindLong(1, startDay);
    if (type == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, type);
    }
    final RoomDatabase _db = __db;
    _db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSuccessfulCount(final String type, final boolean isSuccessful) {
    final String _sql = "SELECT COUNT(*) FROM app_usage_records WHERE type = ? AND isSuccessful = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    // SQLite has no boolean type, so the flag is bound as 1 or 0 and must equal the stored
    // integer.
    final int _tmp = isSuccessful ? 1 : 0;
    _statement.bindLong(2, _tmp);
    final RoomDatabase _db = __db;
    _db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSuccessfulCountSince(final long startDay, final String type,
      final boolean isSuccessful) {
    // Combines the date bound with the type and flag filters; bind indices 1 to 3 follow the
    // placeholder order date, type, flag.
    final String _sql = "SELECT COUNT(*) FROM app_usage_records WHERE date >= ? and type = ? AND isSuccessful = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, startDay);
    if (type == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, type);
    }
    final int _tmp = isSuccessful ? 1 : 0;
    _statement.bindLong(3, _tmp);
    final RoomDatabase _db = __db;
    _db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppUsageRecordEntity> getSuccessRecentItems(final String type, final int end,
      final boolean isSuccessful) {
    // Rows come back newest date first, and LIMIT caps them at end; with end 5 and eight matching
    // rows, only the five latest are returned.
    final String _sql = "SELECT * FROM app_usage_records WHERE type = ? AND isSuccessful = ? ORDER BY date DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    final int _tmp = isSuccessful ? 1 : 0;
    _statement.bindLong(2, _tmp);
    _statement.bindLong(3, end);
    final RoomDatabase _db = __db;
    _db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    final List<AppUsageRecordEntity> _result;
    try {
      // Column indices are resolved by name once before the loop, and getColumnIndexOrThrow fails
      // before any row is read if a column is missing.
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _columnIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _columnIndexOfIsSuccessful = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccessful");
      final int _columnIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      // The list is presized to the cursor's row count; no matching rows gives an empty list,
      // never null.
      _result = new ArrayList<AppUsageRecordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppUsageRecordEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_columnIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_columnIndexOfDate);
        final String _tmpType;
        // Nullable columns are checked with isNull first so a stored NULL stays null instead of
        // becoming a default value.
        if (_cursor.isNull(_columnIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_columnIndexOfType);
        }
        final Boolean _tmpIsSuccessful;
        final Integer _tmp_1;
        if (_cursor.isNull(_columnIndexOfIsSuccessful)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_columnIndexOfIsSuccessful);
        }
        // A stored NULL flag stays null, and any nonzero integer reads as true, so a stored 2
        // would map to true.
        _tmpIsSuccessful = _tmp_1 == null ? null : _tmp_1 != 0;
        final Float _tmpDuration;
        if (_cursor.isNull(_columnIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          // duration is read as a float only when present; otherwise the entity gets null.
          _tmpDuration = _cursor.getFloat(_columnIndexOfDuration);
        }
        _item = new AppUsageRecordEntity(_tmpId,_tmpDate,_tmpType,_tmpIsSuccessful,_tmpDuration);
        _result.add(_item);
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, so the list is empty.
    return Collections.emptyList();
  }
}
