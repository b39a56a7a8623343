/*
 * Writes, deletes and observes rows of unit_lock, mostly filtered by company_id, through one
 * RoomDatabase shared by every method. Each write runs in its own transaction, so a failure leaves
 * the table as it was. The two deletes reuse prepared statements held in fields and bind the
 * company_id when one is needed. The observe methods bind their argument once into a pooled query
 * and hand it to RxRoom with a UnitLockQueryCallable, and RxRoom re-runs it each time unit_lock is
 * invalidated.
 */
package com.elleria.persistence.room;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.room.MultiEntityInsertionAdapter;
import app.room.SharedQueryStatement;
import app.room.UnitLockQueryCallable;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;

/**
 * Room-backed UnitLockDao over the unit_lock table. The observe methods return Flowables that
 * re-query whenever unit_lock changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitLockDao_Impl implements UnitLockDao {
  public final RoomDatabase database;

  public final MultiEntityInsertionAdapter __insertionAdapterOfUnitLockEntity;

  public final RoomConverters converters = new RoomConverters();

  public final SharedQueryStatement __preparedStmtOfDeleteAllInWorkspace;

  public final SharedQueryStatement __preparedStmtOfDeleteAll;

  public UnitLockDao_Impl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfUnitLockEntity = new MultiEntityInsertionAdapter(this, __db, 0);
    this.__preparedStmtOfDeleteAllInWorkspace = new SharedQueryStatement(__db, 6);
    this.__preparedStmtOfDeleteAll = new SharedQueryStatement(__db, 7);
  }

  @Override
  public void insertAll(final List<UnitLockEntity> unitLocks) {
    final RoomDatabase _db = database;
    // Room throws here if the call comes from inside a coroutine (suspending) transaction, because
    // this blocking call would run outside that transaction.
    _db.assertNotSuspendingTransaction();
    _db.beginTransaction();
    try {
      __insertionAdapterOfUnitLockEntity.insert(unitLocks);
      // The commit happens only when this flag is set. If insert throws, this line is skipped and
      // endTransaction rolls back every row of the list, so a partly inserted list is never kept.
      _db.setTransactionSuccessful();
    } finally {
      _db.endTransaction();
    }
  }

  @Override
  public void refreshInWorkspace(final long company_id, final List<UnitLockEntity> list) {
    final RoomDatabase _db = database;
    _db.beginTransaction();
    try {
      // The interface's default body runs inside this transaction, so all the writes it performs
      // commit or roll back together as one unit.
      UnitLockDao.DefaultImpls.refreshInWorkspace(this, company_id, list);
      _db.setTransactionSuccessful();
    } finally {
      _db.endTransaction();
    }
  }

  @Override
  public void deleteAllInWorkspace(final long company_id) {
    final RoomDatabase _db = database;
    _db.assertNotSuspendingTransaction();
    final SharedSQLiteStatement _preparedStmt = __preparedStmtOfDeleteAllInWorkspace;
    // acquire lends out the cached compiled statement, or a new one if the cached one is already
    // in use. The outer finally returns it even when the delete throws.
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    _stmt.bindLong(1, company_id);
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
  public void deleteAll() {
    final RoomDatabase _db = database;
    _db.assertNotSuspendingTransaction();
    final SharedSQLiteStatement _preparedStmt = __preparedStmtOfDeleteAll;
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
  public Flowable<Integer> observeAllCount(final long company_id) {
    // COUNT(*) always yields exactly one row. The Flowable emits a number on subscribe, 0 for a
    // company with no locks, and emits again after every write to unit_lock, including writes to
    // other companies' rows.
    final String _sql = "SELECT COUNT(*) FROM unit_lock WHERE company_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, company_id);
    return RxRoom.createFlowable(database, new String[] {"unit_lock"}, new UnitLockQueryCallable(this, _statement, 1));
  }

  @Override
  public Flowable<UnitLockEntity> observeById(final long id) {
    // Invalidation is tracked per table, so this query re-runs after any write to unit_lock, not
    // only after writes to the row with this id.
    final String _sql = "SELECT * FROM unit_lock WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return RxRoom.createFlowable(database, new String[] {"unit_lock"}, new UnitLockQueryCallable(this, _statement, 2));
  }

  @Override
  public Flowable<List<UnitLockEntity>> observeAllInWorkspaceOrdered(final long company_id) {
    final String _sql = "SELECT * FROM unit_lock WHERE company_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, company_id);
    return RxRoom.createFlowable(database, new String[] {"unit_lock"}, new UnitLockQueryCallable(this, _statement, 0));
  }

  // Empty even though there is a RoomConverters field, because this class builds that instance
  // itself.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
