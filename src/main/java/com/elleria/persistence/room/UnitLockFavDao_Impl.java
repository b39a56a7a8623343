/*
 * Keeps favourite markers in fav_door and exposes them as live queries, one of them joined with
 * unit_lock. Inserts and deletes each run in their own transaction on the shared RoomDatabase. The
 * deletes reuse two prepared statements, bound with an id or a workspaceId. Each observe method
 * binds its arguments into a pooled query and passes it to RxRoom with a UnitLockFavQueryCallable,
 * so subscribers get a fresh result whenever any watched table changes.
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
import app.room.UnitLockFavQueryCallable;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;

/**
 * Room-backed UnitLockFavDao: favourite unit locks kept in fav_door. The observe methods return
 * Flowables that re-query whenever a listed table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitLockFavDao_Impl implements UnitLockFavDao {
  public final RoomDatabase database;

  public final EntityInsertAdapter __insertionAdapterOfFavDoorEntity;

  public final RoomConverters converters = new RoomConverters();

  public final SharedQueryStatement __preparedStmtOfDeleteById;

  public final SharedQueryStatement __preparedStmtOfDeleteAllInWorkspace;

  public UnitLockFavDao_Impl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfFavDoorEntity = new EntityInsertAdapter(__db, 4);
    this.__preparedStmtOfDeleteById = new SharedQueryStatement(__db, 8);
    this.__preparedStmtOfDeleteAllInWorkspace = new SharedQueryStatement(__db, 9);
  }

  @Override
  public void insert(final FavDoorEntity entity) {
    final RoomDatabase _db = database;
    _db.assertNotSuspendingTransaction();
    _db.beginTransaction();
    try {
      // The insert commits only if it returns normally; on an exception the transaction ends
      // without the success flag, so nothing is written.
      __insertionAdapterOfFavDoorEntity.insert(entity);
      _db.setTransactionSuccessful();
    } finally {
      _db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    final RoomDatabase _db = database;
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
      _preparedStmt.release(_stmt);
    }
  }

  @Override
  public void deleteAllInWorkspace(final long workspaceId) {
    final RoomDatabase _db = database;
    _db.assertNotSuspendingTransaction();
    final SharedSQLiteStatement _preparedStmt = __preparedStmtOfDeleteAllInWorkspace;
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    _stmt.bindLong(1, workspaceId);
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
  public Flowable<List<UnitLockEntity>> observeAllOrderedByAdding(final long company_id) {
    // Only unit_lock rows that have a fav_door row with the same id and the bound company_id are
    // returned, newest timestamp first. For example, fav_door rows (id 3, timestamp 100) and (id
    // 8, timestamp 200) give unit_lock rows 8 then 3, and a fav_door id with no unit_lock row is
    // dropped by the inner join.
    final String _sql = "SELECT d.* FROM unit_lock d INNER JOIN fav_door f ON f.company_id = ? AND f.id = d.id ORDER BY f.timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, company_id);
    // Both tables are watched, so the list refreshes when a lock's own data changes as well as
    // when a favourite is added or removed.
    return RxRoom.createFlowable(database, new String[] {"unit_lock",
        "fav_door"}, new UnitLockFavQueryCallable(this, _statement, 1));
  }

  @Override
  public Flowable<Integer> observeAllFavCount(final long company_id, final boolean isLock) {
    final String _sql = "SELECT COUNT(*) FROM fav_door WHERE company_id = ? AND isLock = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, company_id);
    // SQLite has no boolean type, so isLock is bound as 1 or 0, and the count matches only rows
    // whose isLock column stores that integer.
    final int _tmp = isLock ? 1 : 0;
    _statement.bindLong(2, _tmp);
    return RxRoom.createFlowable(database, new String[] {"fav_door"}, new UnitLockFavQueryCallable(this, _statement, 0));
  }

  @Override
  public Flowable<List<FavDoorEntity>> observeById(final long id) {
    // Only fav_door is watched here, so writes to unit_lock do not cause this query to re-run.
    final String _sql = "SELECT * FROM fav_door WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return RxRoom.createFlowable(database, new String[] {"fav_door"}, new UnitLockFavQueryCallable(this, _statement, 2));
  }

  // Empty because the RoomConverters instance is built in this class rather than provided from
  // outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
