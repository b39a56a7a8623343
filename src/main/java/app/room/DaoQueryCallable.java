/*
 * Runs one Room query when call() is invoked and returns its rows in a shape picked by kind. For
 * kind 0 it opens a cursor on the ReadAnnouncementDao_Impl's database and maps each row into a
 * ReadAnnouncementEntity list. For any other kind it hands the bound key to the
 * PreferenceDao_Impl's getLongValue. The query is not released after call(); release happens only
 * in finalize.
 */
package app.room;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.work.impl.model.PreferenceDao_Impl;

import com.elleria.persistence.room.ReadAnnouncementDao_Impl;
import com.elleria.persistence.room.ReadAnnouncementEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DaoQueryCallable implements Callable {
  public final RoomSQLiteQuery query;

  // 0 = read announcements (daoImpl is a ReadAnnouncementDao_Impl), other = nullable long (daoImpl is a PreferenceDao_Impl)
  public final int kind;

  public final Object daoImpl;

  public DaoQueryCallable(final Object daoImpl, final RoomSQLiteQuery query, final int kind) {
    this.kind = kind;
    this.daoImpl = daoImpl;
    this.query = query;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:  {
        // Passing false reads the live cursor without copying it first, so the cursor must be
        // closed in the finally below.
        final Cursor _cursor = DBUtil.query(((ReadAnnouncementDao_Impl) this.daoImpl).__db, this.query, false, null);
        try {
          // Column positions are looked up once, before the loop; a result missing any of the
          // three columns throws here instead of yielding half-filled entities.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");

          final int _cursorIndexOfWorkspaceId= CursorUtil.getColumnIndexOrThrow(_cursor, "workspaceId");
          // Sized to the row count; a query with no rows returns an empty list, never null.
          final List<ReadAnnouncementEntity> _result = new ArrayList<ReadAnnouncementEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpWorkspaceId = _cursor.getLong(_cursorIndexOfWorkspaceId);
            _result.add(new ReadAnnouncementEntity(_tmpId,_tmpDate, _tmpWorkspaceId));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      // Room's binding arrays are indexed from 1, matching SQLite argument positions, so slot 1
      // holds the first and only bound argument, the key.
      default:  {
        // WorkManager's preference query (SELECT long_value FROM Preference where `key`=?). Its
        // DAO keeps the database private, so the DAO's own getLongValue runs it with the bound key.
        return ((PreferenceDao_Impl) this.daoImpl).getLongValue(this.query.stringBindings[1]);
      }
    }
  }

  @Override
  public final void finalize() {
    // Both branches do the same thing: hand the query back to Room's shared pool, after which it
    // must not be run again.
    switch (this.kind) {
      case 0:
      this.query.release();
      break;
      default:
      this.query.release();
      break;
    }
  }
}
