/*
 * Stores and reads door rows on a RoomDatabase through bulk inserts, deletes by company or of
 * every row, a blocking lookup by id, and several observable queries. The observe methods only
 * bind their arguments and hand the statement to a DoorQueryTask. RxRoom.createFlowable wraps that
 * task and re-runs it whenever the door table is invalidated, so subscribers receive fresh results
 * after later writes. The delete methods borrow a shared prepared statement, bind it, execute it
 * inside a transaction and return it in a finally block. refreshDoorsInWorkspace wraps the
 * interface's default logic in a single transaction so that its writes commit together or not at
 * all.
 */
package com.elleria.persistence.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.room.EntityInsertAdapter;
import app.room.SharedQueryStatement;
import app.room.DoorQueryTask;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DoorDao_Impl implements DoorDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter __insertAdapterOfDoorEntity;

  public final SharedQueryStatement __preparedStmtOfDeleteAllInWorkspace;

  public final SharedQueryStatement __preparedStmtOfDeleteAll;

  public DoorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDoorEntity = new EntityInsertAdapter(__db, 1);
    // Both shared statements are created once and reused; every acquire must be paired with a
    // release so a later call can acquire the statement again.
    this.__preparedStmtOfDeleteAllInWorkspace = new SharedQueryStatement(__db, 0);
    this.__preparedStmtOfDeleteAll = new SharedQueryStatement(__db, 1);
  }

  @Override
  public void insertAll(final java.util.List<DoorEntity> doors) {
    final RoomDatabase _db = __db;
    _db.assertNotSuspendingTransaction();
    _db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any element fails, the elements
      // already inserted are rolled back too.
      __insertAdapterOfDoorEntity.insert(doors);
      _db.setTransactionSuccessful();
    } finally {
      _db.endTransaction();
    }
  }

  @Override
  public void deleteAllInWorkspace(final long companyId) {
    final RoomDatabase _db = __db;
    _db.assertNotSuspendingTransaction();
    final SharedSQLiteStatement _preparedStmt = __preparedStmtOfDeleteAllInWorkspace;
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    // companyId fills the statement's single placeholder before the transaction starts.
    _stmt.bindLong(1, companyId);
    try {
      _db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        _db.setTransactionSuccessful();
      } finally {
        _db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the shared statement is handed back even when the delete
      // or the transaction throws.
      _preparedStmt.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final RoomDatabase _db = __db;
    _db.assertNotSuspendingTransaction();
    final SharedSQLiteStatement _preparedStmt = __preparedStmtOfDeleteAll;
    // Nothing is bound here; the statement runs as prepared.
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    try {
      _db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        _db.setTransactionSuccessful();
      } finally {
        _db.endTransaction();
      }
    } finally {
      _preparedStmt.release(_stmt);
    }
  }

  @Override
  public Flowable<Integer> observeAllCount(final long companyId) {
    // The Flowable emits a new count each time the door table changes, not just once.
    final String _sql = "SELECT COUNT(*) FROM door WHERE company_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, companyId);
    return RxRoom.createFlowable(__db, new String[] {"door"}, new DoorQueryTask(this, _statement, 1));
  }

  @Override
  public Flowable<List<DoorEntity>> observeAllDoorsInWorkspaceOrdered(final long companyId) {
    // ORDER BY order_num sorts ascending; rows with equal order_num come back in no guaranteed
    // order.
    final String _sql = "SELECT * FROM door WHERE company_id = ? ORDER BY order_num";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, companyId);
    return RxRoom.createFlowable(__db, new String[] {"door"}, new DoorQueryTask(this, _statement, 0));
  }

  @Override
  public Flowable<List<DoorEntity>> observeDoorById(final long id) {
    // This is the same query as getDoorById, but it is observed, so it re-emits when door rows
    // change.
    final String _sql = "SELECT * FROM door WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return RxRoom.createFlowable(__db, new String[] {"door"}, new DoorQueryTask(this, _statement, 2));
  }

  // Blocking one-shot lookup that reads only the first row and returns null when no row has this
  // id.
  @Override
  public DoorEntity getDoorById(final long id) {
    final String _sql = "SELECT * FROM door WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final RoomDatabase _db = __db;
    _db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    final DoorEntity _result;
    try {
      // All twenty column indices are resolved by name up front, so a missing column throws before
      // any value is read.
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _columnIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _columnIndexOfIsNearby = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearby");
      final int _columnIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _columnIndexOfRemoteUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_unlock");
      final int _columnIndexOfDordaVelEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "dordaVelEnabled");
      final int _columnIndexOfVisitorEnterPinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorEnterPinEnabled");
      final int _columnIndexOfStidEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "stidEnabled");
      final int _columnIndexOfIsLiveViewAndCallbackEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiveViewAndCallbackEnabled");
      final int _columnIndexOfLastLiveViewUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLiveViewUpdatedAt");
      final int _columnIndexOfLivePhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "livePhotoUrl");
      final int _columnIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
      final int _columnIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _columnIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _columnIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
      final int _columnIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _columnIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _columnIndexOfLockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lockStatus");
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_columnIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_columnIndexOfName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_columnIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_columnIndexOfAddress);
        }
        final boolean _tmpIsNearby;
        // Non-null boolean columns are stored as integers, and any nonzero value reads as true.
        _tmpIsNearby = _cursor.getInt(_columnIndexOfIsNearby) != 0;
        final long _tmpCompanyId;
        _tmpCompanyId = _cursor.getLong(_columnIndexOfCompanyId);
        final boolean _tmpRemoteUnlock;
        _tmpRemoteUnlock = _cursor.getInt(_columnIndexOfRemoteUnlock) != 0;
        final boolean _tmpDordaVelEnabled;
        _tmpDordaVelEnabled = _cursor.getInt(_columnIndexOfDordaVelEnabled) != 0;
        final boolean _tmpVisitorEnterPinEnabled;
        _tmpVisitorEnterPinEnabled = _cursor.getInt(_columnIndexOfVisitorEnterPinEnabled) != 0;
        final boolean _tmpStidEnabled;
        _tmpStidEnabled = _cursor.getInt(_columnIndexOfStidEnabled) != 0;
        final boolean _tmpIsLiveViewAndCallbackEnabled;
        _tmpIsLiveViewAndCallbackEnabled = _cursor.getInt(_columnIndexOfIsLiveViewAndCallbackEnabled) != 0;
        // lastLiveViewUpdatedAt is a nullable Long, so a NULL column stays null instead of
        // becoming 0.
        final Long _tmpLastLiveViewUpdatedAt;
        if (_cursor.isNull(_columnIndexOfLastLiveViewUpdatedAt)) {
          _tmpLastLiveViewUpdatedAt = null;
        } else {
          _tmpLastLiveViewUpdatedAt = _cursor.getLong(_columnIndexOfLastLiveViewUpdatedAt);
        }
        final String _tmpLivePhotoUrl;
        if (_cursor.isNull(_columnIndexOfLivePhotoUrl)) {
          _tmpLivePhotoUrl = null;
        } else {
          _tmpLivePhotoUrl = _cursor.getString(_columnIndexOfLivePhotoUrl);
        }
        final int _tmpOrderNum;
        // Primitive int and long columns are read without a null check.
        _tmpOrderNum = _cursor.getInt(_columnIndexOfOrderNum);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_columnIndexOfColor);
        final long _tmpSiteId;
        _tmpSiteId = _cursor.getLong(_columnIndexOfSiteId);
        final String _tmpSiteName;
        if (_cursor.isNull(_columnIndexOfSiteName)) {
          _tmpSiteName = null;
        } else {
          _tmpSiteName = _cursor.getString(_columnIndexOfSiteName);
        }
        final String _tmpSchedule;
        if (_cursor.isNull(_columnIndexOfSchedule)) {
          _tmpSchedule = null;
        } else {
          _tmpSchedule = _cursor.getString(_columnIndexOfSchedule);
        }
        final String _tmpTimezone;
        if (_cursor.isNull(_columnIndexOfTimezone)) {
          _tmpTimezone = null;
        } else {
          _tmpTimezone = _cursor.getString(_columnIndexOfTimezone);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_columnIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_columnIndexOfStatus);
        }
        final String _tmpLockStatus;
        if (_cursor.isNull(_columnIndexOfLockStatus)) {
          _tmpLockStatus = null;
        } else {
          _tmpLockStatus = _cursor.getString(_columnIndexOfLockStatus);
        }
        // Each column added to this entity needs its own index lookup, its own read and its own
        // position in this argument list.
        _result = new DoorEntity(_tmpId,_tmpName,_tmpAddress,_tmpIsNearby,_tmpCompanyId,_tmpRemoteUnlock,_tmpDordaVelEnabled,_tmpVisitorEnterPinEnabled,_tmpStidEnabled,_tmpIsLiveViewAndCallbackEnabled,_tmpLastLiveViewUpdatedAt,_tmpLivePhotoUrl,_tmpOrderNum,_tmpColor,_tmpSiteId,_tmpSiteName,_tmpSchedule,_tmpTimezone,_tmpStatus,_tmpLockStatus);
      } else {
        _result = null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public Flowable<List<DoorEntity>> observeDoorsBySiteIds(final long companyId,
      final java.util.List<Long> siteIds) {
    // The IN list is sized when the method is called. With three siteIds the SQL ends in IN
    // (?,?,?) and _argCount is 4; companyId binds at index 1 and the ids bind at 2, 3 and 4.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM door WHERE company_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND siteId IN (");
    final int _inputSize = siteIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(1, companyId);
    int _argIndex = 2;
    for (Long _item : siteIds) {
      // A null id is bound as NULL, which never equals any siteId, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Because the SQL text depends on the list length, each call builds its own statement before
    // wrapping it in a Flowable.
    return RxRoom.createFlowable(__db, new String[] {"door"}, new DoorQueryTask(this, _statement, 3));
  }

  @Override
  public void refreshDoorsInWorkspace(final long companyId, final java.util.List<DoorEntity> doors) {
    final RoomDatabase _db = __db;
    // Runs the interface's default implementation inside one transaction
    _db.beginTransaction();
    try {
      // If the default logic throws, setTransactionSuccessful is skipped and endTransaction rolls
      // back everything it wrote, so none of its writes persist.
      DoorDao.DefaultImpls.refreshDoorsInWorkspace(this, companyId, doors);
      _db.setTransactionSuccessful();
    } finally {
      _db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are required.
    return Collections.emptyList();
  }
}
