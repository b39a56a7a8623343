/*
 * Stores and reads workspace rows through Room for the WorkspaceDao interface. The writes (insert,
 * deleteById, deleteAll) run on the caller's thread. Each write runs inside its own transaction
 * and uses one of the adapters or shared statements that the constructor builds once. Every read
 * maps cursor rows the same way: it finds each column by name and turns id, name, displayName and
 * commonId into one WorkspaceEntity per row. getById returns at once with one entity or null. The
 * list reads return lazy streams whose query runs only when they are collected or subscribed.
 */
package com.elleria.persistence.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.room.EntityInsertAdapter;
import app.room.SharedQueryStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room-backed WorkspaceDao over the workspace table. The Flow, Single and Flowable reads run the
 * same query; the Flow and the Flowable re-query whenever workspace changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkspaceDao_Impl implements WorkspaceDao {
  // Every query, transaction and statement below goes through this one database, and the streams
  // also use it to watch the workspace table for changes.
  public final RoomDatabase __db;

  public final EntityInsertAdapter __insertionAdapterOfWorkspaceEntity;

  public final SharedQueryStatement __preparedStmtOfDeleteById;

  public final SharedQueryStatement __preparedStmtOfDeleteAll;

  public WorkspaceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter and both shared statements are built once per DAO and reused by every
    // call, so repeated writes can reuse one compiled statement.
    this.__insertionAdapterOfWorkspaceEntity = new EntityInsertAdapter(__db, 5);
    this.__preparedStmtOfDeleteById = new SharedQueryStatement(__db, 11);
    this.__preparedStmtOfDeleteAll = new SharedQueryStatement(__db, 12);
  }

  @Override
  public void insert(final WorkspaceEntity workspace) {
    // Room throws IllegalStateException here when the thread carries the context of a suspending
    // transaction that it does not hold.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkspaceEntity.insert(workspace);
      // Marking success before endTransaction makes the insert commit. If insert throws, this line
      // is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SharedSQLiteStatement _preparedStmt = __preparedStmtOfDeleteById;
    // acquire hands out the shared statement, or a new one while another call holds it. The outer
    // finally gives it back even when the delete throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    // The id fills placeholder 1, because SQLite numbers placeholders from one. Binding happens
    // before the transaction opens, so the transaction covers only the execution.
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
        // The changed-row count returned here is ignored, so an id that matches nothing changes
        // zero rows and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      _preparedStmt.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SharedSQLiteStatement _preparedStmt = __preparedStmtOfDeleteAll;
    // This follows the same acquire, transaction and release order as deleteById, but nothing is
    // bound before the statement runs.
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      _preparedStmt.release(_stmt);
    }
  }

  @Override
  public Flow<List<WorkspaceEntity>> workspacesFlow() {
    final String _sql = "SELECT * from workspace";
    // The query has no placeholders, hence 0 arguments. It is acquired once per call of this
    // method and shared by every re-run of the callable, so it cannot be released after a single
    // run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no run is wrapped in a transaction. The table array is what Room's invalidation
    // tracker watches to decide when to run the callable again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"workspace"}, new Callable<List<WorkspaceEntity>>() {
      @Override
      @NonNull
      public List<WorkspaceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in the table does not matter. A missing or
          // renamed column makes getColumnIndexOrThrow throw IllegalArgumentException on every
          // run.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfCommonId = CursorUtil.getColumnIndexOrThrow(_cursor, "commonId");
          // The list is sized to the row count, so an empty table gives an empty list, never null.
          final List<WorkspaceEntity> _result = new ArrayList<WorkspaceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkspaceEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            // Each text column is tested with isNull, so SQL NULL maps to null explicitly. For
            // example, row (7, 'Team', NULL, 'c1') becomes WorkspaceEntity(7, "Team", null, "c1").
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpCommonId;
            if (_cursor.isNull(_cursorIndexOfCommonId)) {
              _tmpCommonId = null;
            } else {
              _tmpCommonId = _cursor.getString(_cursorIndexOfCommonId);
            }
            _item = new WorkspaceEntity(_tmpId,_tmpName,_tmpDisplayName,_tmpCommonId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping throws. The statement is not
          // released here because later runs still need it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query goes back to Room's pool only when this callable is garbage-collected,
        // after the Flow and all of its re-runs are gone.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<WorkspaceEntity>> getWorkspaceList() {
    final String _sql = "SELECT * from workspace";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query until subscription and runs it again for each subscriber, on
    // that subscriber's thread. Later table changes emit nothing.
    return Single.fromCallable(new Callable<List<WorkspaceEntity>>() {
      @Override
      @NonNull
      public List<WorkspaceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfCommonId = CursorUtil.getColumnIndexOrThrow(_cursor, "commonId");
          final List<WorkspaceEntity> _result = new ArrayList<WorkspaceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkspaceEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpCommonId;
            if (_cursor.isNull(_cursorIndexOfCommonId)) {
              _tmpCommonId = null;
            } else {
              _tmpCommonId = _cursor.getString(_cursorIndexOfCommonId);
            }
            _item = new WorkspaceEntity(_tmpId,_tmpName,_tmpDisplayName,_tmpCommonId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released on garbage collection rather than after call(), because each
      // subscription of the Single reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<WorkspaceEntity>> observeAll() {
    final String _sql = "SELECT * from workspace";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each change to workspace triggers a fresh full read, so subscribers receive a complete new
    // list, not a diff.
    return RxRoom.createFlowable(__db, new String[] {"workspace"}, new Callable<List<WorkspaceEntity>>() {
      @Override
      @NonNull
      public List<WorkspaceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfCommonId = CursorUtil.getColumnIndexOrThrow(_cursor, "commonId");
          final List<WorkspaceEntity> _result = new ArrayList<WorkspaceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkspaceEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpCommonId;
            if (_cursor.isNull(_cursorIndexOfCommonId)) {
              _tmpCommonId = null;
            } else {
              _tmpCommonId = _cursor.getString(_cursorIndexOfCommonId);
            }
            _item = new WorkspaceEntity(_tmpId,_tmpName,_tmpDisplayName,_tmpCommonId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public WorkspaceEntity getById(final long id) {
    // LIMIT 1 stops at the first match. This statement is used only once, so the finally below
    // releases it together with the cursor.
    final String _sql = "SELECT * from workspace WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfCommonId = CursorUtil.getColumnIndexOrThrow(_cursor, "commonId");
      final WorkspaceEntity _result;
      // moveToFirst is false when no row has this id, and the method then returns null instead of
      // throwing. For example, getById(42) on an empty table gives null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpCommonId;
        if (_cursor.isNull(_cursorIndexOfCommonId)) {
          _tmpCommonId = null;
        } else {
          _tmpCommonId = _cursor.getString(_cursorIndexOfCommonId);
        }
        _result = new WorkspaceEntity(_tmpId,_tmpName,_tmpDisplayName,_tmpCommonId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity has only long and String columns, which SQLite stores directly, so no type
    // converters are listed.
    return Collections.emptyList();
  }
}
