/*
 * Reads the sites referenced by door rows whose company_id matches the given workspaceId, building
 * one Site per distinct result row. The query runs once, synchronously, on the calling thread
 * against the RoomDatabase given at construction.
 */
package com.elleria.persistence.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.elleria.persistence.Site;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed SiteDao: sites read from the door rows of a workspace.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SiteDao_Impl implements SiteDao {
  public final RoomDatabase __db;

  public SiteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Site> getSites(final long workspaceId) {
    // DISTINCT applies to all four selected columns together. Two door rows with siteId 5 and
    // identical name, address and timezone give one Site, but if their timezones differ the list
    // holds two Site objects that both have id 5.
    final String _sql = "SELECT DISTINCT siteId as id, siteName as name, address, timezone FROM door WHERE company_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, workspaceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These fixed positions depend on the column order of the SELECT above; reordering the
      // selected columns without changing these indices would put values into the wrong Site
      // fields.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfAddress = 2;
      final int _cursorIndexOfTimezone = 3;
      final List<Site> _result = new ArrayList<Site>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Site _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpTimezone;
        if (_cursor.isNull(_cursorIndexOfTimezone)) {
          _tmpTimezone = null;
        } else {
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        }
        _item = new Site(_tmpId,_tmpName,_tmpAddress,_tmpTimezone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the query maps only plain columns, so no converter has to be provided from
  // outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
