/*
 * Maintains the fav_door table: it inserts a row, deletes rows by door id or by company, and
 * exposes observable counts and lists. Writes run inside transactions on the shared RoomDatabase,
 * and the prepared delete statements are borrowed and returned around each call. The observe
 * methods bind their arguments and pass the statement to a FavDoorCallable. RxRoom.createFlowable
 * runs that callable and re-runs it whenever the tables it lists change.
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
import app.room.FavDoorCallable;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavDoorDao_Impl implements FavDoorDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter __insertAdapterOfFavDoorEntity;

  public final SharedQueryStatement __preparedStmtOfDeleteById;

  public final SharedQueryStatement __preparedStmtOfDeleteAllInWorkspace;

  public FavDoorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFavDoorEntity = new EntityInsertAdapter(__db, 2);
    this.__preparedStmtOfDeleteById = new SharedQueryStatement(__db, 2);
    this.__preparedStmtOfDeleteAllInWorkspace = new SharedQueryStatement(__db, 3);
  }

  @Override
  public void insert(final FavDoorEntity door) {
    final RoomDatabase _db = __db;
    _db.assertNotSuspendingTransaction();
    _db.beginTransaction();
    try {
      // If the adapter throws, the transaction ends without the success mark and the insert is
      // rolled back.
      __insertAdapterOfFavDoorEntity.insert(door);
      _db.setTransactionSuccessful();
    } finally {
      _db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long doorId) {
    final RoomDatabase _db = __db;
    _db.assertNotSuspendingTransaction();
    final SharedSQLiteStatement _preparedStmt = __preparedStmtOfDeleteById;
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    // doorId fills the single placeholder, and the outer finally releases the statement even when
    // the delete throws.
    _stmt.bindLong(1, doorId);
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
  public void deleteAllInWorkspace(final long companyId) {
    final RoomDatabase _db = __db;
    _db.assertNotSuspendingTransaction();
    final SharedSQLiteStatement _preparedStmt = __preparedStmtOfDeleteAllInWorkspace;
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    // companyId is bound before the transaction starts, using the same acquire, execute and
    // release pattern as deleteById.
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
  public Flowable<Integer> observeAllFavCount(final long companyId, final boolean isLock) {
    final String _sql = "SELECT COUNT(*) FROM fav_door WHERE company_id = ? AND isLock = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, companyId);
    // isLock is bound as 1 or 0 to match booleans stored as integers.
    final int _tmp = isLock ? 1 : 0;
    _statement.bindLong(2, _tmp);
    return RxRoom.createFlowable(__db, new String[] {"fav_door"}, new FavDoorCallable(this, _statement, 0));
  }

  @Override
  public Flowable<List<DoorEntity>> observeAllOrderedByAdding(final long companyId) {
    // Joins each fav_door row to its door by id and returns only the door columns, latest
    // timestamp first. For this inner join, the company filter in the ON clause acts like a WHERE,
    // so doors with no matching fav_door row are left out.
    final String _sql = "SELECT d.* FROM door d INNER JOIN fav_door f ON f.company_id = ? AND f.id = d.id ORDER BY f.timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, companyId);
    // Both tables are observed, so the list re-emits when either a door row or a fav_door row
    // changes.
    return RxRoom.createFlowable(__db, new String[] {"door",
        "fav_door"}, new FavDoorCallable(this, _statement, 1));
  }

  @Override
  public Flowable<List<FavDoorEntity>> observeById(final long id) {
    final String _sql = "SELECT * FROM fav_door WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Only fav_door is observed here, so edits to door rows do not trigger a new emission.
    return RxRoom.createFlowable(__db, new String[] {"fav_door"}, new FavDoorCallable(this, _statement, 2));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed.
    return Collections.emptyList();
  }
}
