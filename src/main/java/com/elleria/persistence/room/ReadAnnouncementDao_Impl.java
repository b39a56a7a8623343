/*
 * Keeps rows in the read_announcements table and exposes them as an observable list. insert,
 * deleteById and clear each run in their own transaction. The two deletes borrow shared prepared
 * statements and bind one long before executing. all() builds a statement with no arguments, and
 * RxRoom.createFlowable re-runs it through a DaoQueryCallable whenever read_announcements changes,
 * yielding rows newest date first.
 */
package com.elleria.persistence.room;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.room.EntityInsertAdapter;
import app.room.SharedQueryStatement;
import app.room.DaoQueryCallable;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadAnnouncementDao_Impl implements ReadAnnouncementDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter __insertAdapterOfReadAnnouncementEntity;

  public final SharedQueryStatement __preparedStmtOfDeleteById;

  public final SharedQueryStatement __preparedStmtOfClear;

  public ReadAnnouncementDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfReadAnnouncementEntity = new EntityInsertAdapter(__db, 3);
    this.__preparedStmtOfDeleteById = new SharedQueryStatement(__db, 4);
    this.__preparedStmtOfClear = new SharedQueryStatement(__db, 5);
  }

  @Override
  public void insert(final ReadAnnouncementEntity item) {
    final RoomDatabase _db = __db;
    _db.assertNotSuspendingTransaction();
    _db.beginTransaction();
    try {
      // If the adapter throws, endTransaction runs without the success mark and the insert is
      // rolled back.
      __insertAdapterOfReadAnnouncementEntity.insert(item);
      _db.setTransactionSuccessful();
    } finally {
      _db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    final RoomDatabase _db = __db;
    _db.assertNotSuspendingTransaction();
    final SharedSQLiteStatement _preparedStmt = __preparedStmtOfDeleteById;
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    _stmt.bindLong(1, id);
    try {
      _db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        _db.setTransactionSuccessful();
      } finally {
        _db.endTransaction();
      }
    } finally {
      // The outer finally returns the shared statement even if the delete or the transaction
      // throws.
      _preparedStmt.release(_stmt);
    }
  }

  @Override
  public void clear(final long companyId) {
    final RoomDatabase _db = __db;
    _db.assertNotSuspendingTransaction();
    final SharedSQLiteStatement _preparedStmt = __preparedStmtOfClear;
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    // clear binds a companyId rather than a row id, but it follows the same acquire, bind, execute
    // and release sequence as deleteById.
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
      _preparedStmt.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ReadAnnouncementEntity>> all() {
    final String _sql = "SELECT * FROM read_announcements ORDER BY date desc";
    // Zero bind arguments: the query reads every row in the table with no company filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[] {"read_announcements"}, new DaoQueryCallable(this, _statement, 0));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed.
    return Collections.emptyList();
  }
}
