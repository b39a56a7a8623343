/*
 * Runs one prepared Room query against the database of a UnitLockFavDao_Impl and maps the cursor
 * into a result, choosing the mapping by the int given to the constructor: one nullable Integer, a
 * list of UnitLockEntity, or a list of FavDoorEntity. Being a Callable, call can be run by
 * whatever executor or wrapper it is handed to. Each branch closes its cursor in a finally block,
 * while the query object is released only in finalize, so call may run the same query more than
 * once before the object is collected.
 */
package app.room;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.elleria.persistence.LockType;
import com.elleria.persistence.room.FavDoorEntity;
import com.elleria.persistence.room.UnitLockEntity;
import com.elleria.persistence.room.UnitLockFavDao_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class UnitLockFavQueryCallable implements Callable {
  // 0 reads a single integer, 1 reads a list of unit locks, any other value reads favourite doors
  public final int switching_field;

  public final UnitLockFavDao_Impl dao;

  /**
   * Held for the life of this object: call never releases it, only finalize does.
   */
  public final RoomSQLiteQuery statement;

  public UnitLockFavQueryCallable(final UnitLockFavDao_Impl dao, final RoomSQLiteQuery statement, final int switchingField) {
    switching_field = switchingField;
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    switch (switching_field) {
      case 0: {
        // The false argument asks DBUtil not to copy the cursor, and the null cancellation signal
        // means the query cannot be cancelled once started.
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        try {
          // Only the first column of the first row is read; null is returned both for an empty
          // result and for an SQL NULL, so a row holding 3 yields Integer 3.
          return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
        } finally {
          cursor.close();
        }
      }
      case 1: {
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        ArrayList<UnitLockEntity> list;
        try {
          // Column indexes are resolved by name once, before the loop; a column absent from the
          // result makes getColumnIndexOrThrow throw instead of reading the wrong data.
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
          // The list is sized from the row count, and an empty result gives an empty list, never
          // null.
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
            // The stored string, possibly null, is passed to the DAO's converters to rebuild the
            // LockType.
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
      // Every value other than 0 and 1 lands here.
      default: {
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        ArrayList<FavDoorEntity> list;
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company_id");
          int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
          int isLockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLock");
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            long companyId = cursor.getLong(companyIdIndex);
            long timestamp = cursor.getLong(timestampIndex);
            // isLock is stored as an integer, and any nonzero value reads as true, so 1 gives true
            // and 0 gives false.
            boolean isLock = cursor.getInt(isLockIndex) != 0;
            list.add(new FavDoorEntity(id, companyId, timestamp, isLock));
          }
        } finally {
          cursor.close();
        }
        return list;
      }
    }
  }

  /**
   * All three branches release the statement, so it is released whatever switching_field holds;
   * this runs only if and when the garbage collector collects the object.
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
