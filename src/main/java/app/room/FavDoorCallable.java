/*
 * Runs one Room query on the FavDoorDao_Impl's database when call() is invoked, and maps the
 * cursor into one of three result shapes picked by kind. Kind 0 yields a single nullable Integer
 * from the first column of the first row. Kind 1 builds a DoorEntity list from twenty named
 * columns. Any other kind builds a FavDoorEntity list from four. Every branch opens its own cursor
 * and closes it in a finally, and the query object itself is released only in finalize.
 */
package app.room;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.elleria.persistence.room.DoorEntity;
import com.elleria.persistence.room.FavDoorDao_Impl;
import com.elleria.persistence.room.FavDoorEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FavDoorCallable implements Callable {
  public final RoomSQLiteQuery query;

  // Selects the query shape: 0 = single nullable int, 1 = door list, other = favourite door list
  public final int kind;

  public final FavDoorDao_Impl favDoorDao;

  /**
   * The query must already have its arguments bound, since call() runs it as given.
   */
  public FavDoorCallable(final FavDoorDao_Impl favDoorDao, final RoomSQLiteQuery query, final int kind) {
    this.kind = kind;
    this.favDoorDao = favDoorDao;
    this.query = query;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:  {
        // Passing false reads the live cursor without copying it, which is why it is closed in the
        // finally.
        final Cursor _cursor = DBUtil.query(this.favDoorDao.__db, this.query, false, null);
        try {
          final Integer _result;
          // Only the first row and column 0 are read; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Three outcomes: no rows gives null, a NULL value gives null, and a stored 3 gives
            // Integer 3, so a caller cannot tell an empty result from a NULL one.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      case 1:  {
        final Cursor _cursor_1 = DBUtil.query(this.favDoorDao.__db, this.query, false, null);
        try {
          // Column positions are resolved by name once, before the loop, so the query's column
          // order does not matter, but a missing column throws IllegalArgumentException before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor_1, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor_1, "address");
          final int _cursorIndexOfIsNearby = CursorUtil.getColumnIndexOrThrow(_cursor_1, "isNearby");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "company_id");
          final int _cursorIndexOfRemoteUnlock = CursorUtil.getColumnIndexOrThrow(_cursor_1, "remote_unlock");
          final int _cursorIndexOfDordaVelEnabled = CursorUtil.getColumnIndexOrThrow(_cursor_1, "dordaVelEnabled");
          final int _cursorIndexOfVisitorEnterPinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor_1, "visitorEnterPinEnabled");
          final int _cursorIndexOfStidEnabled = CursorUtil.getColumnIndexOrThrow(_cursor_1, "stidEnabled");
          final int _cursorIndexOfIsLiveViewAndCallbackEnabled = CursorUtil.getColumnIndexOrThrow(_cursor_1, "isLiveViewAndCallbackEnabled");
          final int _cursorIndexOfLastLiveViewUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor_1, "lastLiveViewUpdatedAt");
          final int _cursorIndexOfLivePhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor_1, "livePhotoUrl");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor_1, "order_num");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor_1, "color");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "siteId");
          final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor_1, "siteName");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor_1, "schedule");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor_1, "timezone");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor_1, "status");
          final int _cursorIndexOfLockStatus = CursorUtil.getColumnIndexOrThrow(_cursor_1, "lockStatus");
          // Sized to the row count; an empty result returns an empty list, not null.
          final List<DoorEntity> _result_1 = new ArrayList<DoorEntity>(_cursor_1.getCount());
          while (_cursor_1.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor_1.getLong(_cursorIndexOfId);
            final String _tmpName;
            // Text columns are checked with isNull so a NULL stays null in the entity.
            if (_cursor_1.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor_1.getString(_cursorIndexOfName);
            }
            final String _tmpAddress;
            if (_cursor_1.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor_1.getString(_cursorIndexOfAddress);
            }
            final boolean _tmpIsNearby;
            // Flags are stored as integers; any nonzero value maps to true, so 1 or 2 give true
            // and only 0 gives false.
            final int _tmp;
            _tmp = _cursor_1.getInt(_cursorIndexOfIsNearby);
            _tmpIsNearby = _tmp != 0;
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor_1.getLong(_cursorIndexOfCompanyId);
            final boolean _tmpRemoteUnlock;
            final int _tmp_1;
            _tmp_1 = _cursor_1.getInt(_cursorIndexOfRemoteUnlock);
            _tmpRemoteUnlock = _tmp_1 != 0;
            final boolean _tmpDordaVelEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor_1.getInt(_cursorIndexOfDordaVelEnabled);
            _tmpDordaVelEnabled = _tmp_2 != 0;
            final boolean _tmpVisitorEnterPinEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor_1.getInt(_cursorIndexOfVisitorEnterPinEnabled);
            _tmpVisitorEnterPinEnabled = _tmp_3 != 0;
            final boolean _tmpStidEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor_1.getInt(_cursorIndexOfStidEnabled);
            _tmpStidEnabled = _tmp_4 != 0;
            final boolean _tmpIsLiveViewAndCallbackEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor_1.getInt(_cursorIndexOfIsLiveViewAndCallbackEnabled);
            _tmpIsLiveViewAndCallbackEnabled = _tmp_5 != 0;
            // Held as a boxed Long so a NULL timestamp survives as null, unlike the primitive id,
            // company and site columns, which get no null check.
            final Long _tmpLastLiveViewUpdatedAt;
            if (_cursor_1.isNull(_cursorIndexOfLastLiveViewUpdatedAt)) {
              _tmpLastLiveViewUpdatedAt = null;
            } else {
              _tmpLastLiveViewUpdatedAt = _cursor_1.getLong(_cursorIndexOfLastLiveViewUpdatedAt);
            }
            final String _tmpLivePhotoUrl;
            if (_cursor_1.isNull(_cursorIndexOfLivePhotoUrl)) {
              _tmpLivePhotoUrl = null;
            } else {
              _tmpLivePhotoUrl = _cursor_1.getString(_cursorIndexOfLivePhotoUrl);
            }
            final int _tmpOrderNum;
            _tmpOrderNum = _cursor_1.getInt(_cursorIndexOfOrderNum);
            final int _tmpColor;
            _tmpColor = _cursor_1.getInt(_cursorIndexOfColor);
            final long _tmpSiteId;
            _tmpSiteId = _cursor_1.getLong(_cursorIndexOfSiteId);
            final String _tmpSiteName;
            if (_cursor_1.isNull(_cursorIndexOfSiteName)) {
              _tmpSiteName = null;
            } else {
              _tmpSiteName = _cursor_1.getString(_cursorIndexOfSiteName);
            }
            final String _tmpSchedule;
            if (_cursor_1.isNull(_cursorIndexOfSchedule)) {
              _tmpSchedule = null;
            } else {
              _tmpSchedule = _cursor_1.getString(_cursorIndexOfSchedule);
            }
            final String _tmpTimezone;
            if (_cursor_1.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor_1.getString(_cursorIndexOfTimezone);
            }
            final String _tmpStatus;
            if (_cursor_1.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor_1.getString(_cursorIndexOfStatus);
            }
            final String _tmpLockStatus;
            if (_cursor_1.isNull(_cursorIndexOfLockStatus)) {
              _tmpLockStatus = null;
            } else {
              _tmpLockStatus = _cursor_1.getString(_cursorIndexOfLockStatus);
            }
            // Arguments are positional and must follow DoorEntity's constructor order; swapping
            // two values of the same type, such as orderNum and color or two of the strings, would
            // still compile but put data in the wrong fields.
            _result_1.add(new DoorEntity(_tmpId,_tmpName,_tmpAddress,_tmpIsNearby,_tmpCompanyId,_tmpRemoteUnlock,_tmpDordaVelEnabled,_tmpVisitorEnterPinEnabled,_tmpStidEnabled,_tmpIsLiveViewAndCallbackEnabled,_tmpLastLiveViewUpdatedAt,_tmpLivePhotoUrl,_tmpOrderNum,_tmpColor,_tmpSiteId,_tmpSiteName,_tmpSchedule,_tmpTimezone,_tmpStatus,_tmpLockStatus));
          }
          return _result_1;
        } finally {
          _cursor_1.close();
        }
      }
      // Any kind other than 0 or 1, such as 2 or -1, lands here.
      default:  {
        final Cursor _cursor_2 = DBUtil.query(this.favDoorDao.__db, this.query, false, null);
        try {
          // Same name-based lookup as the door branch; these four columns must all be present in
          // the query result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor_2, "id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor_2, "company_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor_2, "timestamp");
          final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor_2, "isLock");
          final List<FavDoorEntity> _result_2 = new ArrayList<FavDoorEntity>(_cursor_2.getCount());
          while (_cursor_2.moveToNext()) {
            final long _tmpId_1;
            _tmpId_1 = _cursor_2.getLong(_cursorIndexOfId);
            final long _tmpCompanyId_1;
            _tmpCompanyId_1 = _cursor_2.getLong(_cursorIndexOfCompanyId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor_2.getLong(_cursorIndexOfTimestamp);
            final boolean _tmpIsLock;
            final int _tmp_6;
            // The lock flag uses the same nonzero-is-true conversion as the door flags.
            _tmp_6 = _cursor_2.getInt(_cursorIndexOfIsLock);
            _tmpIsLock = _tmp_6 != 0;
            _result_2.add(new FavDoorEntity(_tmpId_1,_tmpCompanyId_1,_tmpTimestamp,_tmpIsLock));
          }
          return _result_2;
        } finally {
          // Closed on both normal return and exception, so a failing row mapping does not leak the
          // cursor.
          _cursor_2.close();
        }
      }
    }
  }

  @Override
  public final void finalize() {
    // All three branches do the same thing: hand the query back to Room's shared pool, after which
    // it must not be run again.
    switch (this.kind) {
      case 0:
      this.query.release();
      break;
      case 1:
      this.query.release();
      break;
      default:
      this.query.release();
      break;
    }
  }
}
