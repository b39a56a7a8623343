/*
 * Runs one prepared Room query on the database of a UnitLockDao_Impl and turns the cursor into a
 * result chosen by the constructor's int: a list of UnitLockEntity, one nullable Integer, or a
 * single UnitLockEntity that may be null. call can be passed to any executor or wrapper that
 * accepts a Callable. Each branch opens its own cursor with DBUtil.query and closes it in finally,
 * even when mapping throws. The query object stays open across calls and is released only by
 * finalize, which holds the same rule whichever mode was chosen.
 */
package app.room;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.elleria.persistence.LockType;
import com.elleria.persistence.room.UnitLockDao_Impl;
import com.elleria.persistence.room.UnitLockEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class UnitLockQueryCallable implements Callable {
  // 0 reads a list of unit locks, 1 reads a single integer, any other value reads one unit lock
  public final int switching_field;

  /**
   * Supplies both the database that runs the query and the converters that rebuild LockType
   * values.
   */
  public final UnitLockDao_Impl dao;

  /**
   * Not released after call, so the same bound query can be run again until finalize releases it.
   */
  public final RoomSQLiteQuery statement;

  public UnitLockQueryCallable(final UnitLockDao_Impl dao, final RoomSQLiteQuery statement, final int switchingField) {
    switching_field = switchingField;
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    switch (switching_field) {
      case 0: {
        // Passing false skips copying the cursor, and the null signal leaves the query without
        // cancellation.
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        ArrayList<UnitLockEntity> list;
        try {
          // Indexes are looked up by column name before reading rows, so a query that leaves out
          // any of these twelve columns throws instead of returning partial entities.
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
          int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
          int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company_id");
          int siteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "siteId");
          int siteNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "siteName");
          int siteAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "siteAddress");
          int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
          int unitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unitId");
          int timezoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
          int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
          int lockStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lockStatus");
          // Sized from the row count; no rows give an empty list rather than null.
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
            long companyId = cursor.getLong(companyIdIndex);
            long siteId = cursor.getLong(siteIdIndex);
            String siteName = cursor.isNull(siteNameIndex) ? null : cursor.getString(siteNameIndex);
            String siteAddress = cursor.isNull(siteAddressIndex) ? null : cursor.getString(siteAddressIndex);
            String typeValue = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
            // The converters receive null when the type column is SQL NULL and decide the
            // resulting LockType.
            LockType type = dao.converters.toDoorLockType(typeValue);
            long unitId = cursor.getLong(unitIdIndex);
            String timezone = cursor.isNull(timezoneIndex) ? null : cursor.getString(timezoneIndex);
            String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
            String lockStatus = cursor.isNull(lockStatusIndex) ? null : cursor.getString(lockStatusIndex);
            list.add(new UnitLockEntity(id, name, address, companyId, siteId, siteName, siteAddress, type, unitId, timezone, status, lockStatus));
          }
        } finally {
          cursor.close();
        }
        return list;
      }
      case 1: {
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        try {
          // Returns null if there is no row or the first column is SQL NULL; a first row holding 5
          // gives Integer 5, and any further rows are ignored.
          return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
        } finally {
          cursor.close();
        }
      }
      default: {
        // Stays null when the query returns no rows, which is what the caller receives in that
        // case.
        UnitLockEntity entity = null;
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        try {
          // The same name-based lookup as the list branch, so both branches need the same twelve
          // result columns.
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
          int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
          int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company_id");
          int siteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "siteId");
          int siteNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "siteName");
          int siteAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "siteAddress");
          int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
          int unitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unitId");
          int timezoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
          int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
          int lockStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lockStatus");
          // Only the first row is mapped; if the query matches several rows, the rest are ignored.
          if (cursor.moveToFirst()) {
            long id = cursor.getLong(idIndex);
            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
            long companyId = cursor.getLong(companyIdIndex);
            long siteId = cursor.getLong(siteIdIndex);
            String siteName = cursor.isNull(siteNameIndex) ? null : cursor.getString(siteNameIndex);
            String siteAddress = cursor.isNull(siteAddressIndex) ? null : cursor.getString(siteAddressIndex);
            String typeValue = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
            LockType type = dao.converters.toDoorLockType(typeValue);
            long unitId = cursor.getLong(unitIdIndex);
            String timezone = cursor.isNull(timezoneIndex) ? null : cursor.getString(timezoneIndex);
            String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
            String lockStatus = cursor.isNull(lockStatusIndex) ? null : cursor.getString(lockStatusIndex);
            // Argument order must match the UnitLockEntity constructor exactly, since several
            // neighbouring arguments share a type and a swap would still compile.
            entity = new UnitLockEntity(id, name, address, companyId, siteId, siteName, siteAddress, type, unitId, timezone, status, lockStatus);
          }
        } finally {
          cursor.close();
        }
        // Returned after the cursor is closed; the entity holds only the values already copied out
        // of it.
        return entity;
      }
    }
  }

  /**
   * Every case releases the statement the same way, so the result does not depend on
   * switching_field; the call happens only when the garbage collector collects this object.
   */
  @Override
  public final void finalize() {
    switch (switching_field) {
      case 0:
        statement.release();
        return;
      case 1:
        statement.release();
        return;
      default:
        statement.release();
        return;
    }
  }
}
