/*
 * Runs one prepared Room query against the DAO's database and turns the cursor into a result,
 * chosen by an integer type fixed at construction. A caller builds the task with a DoorDao_Impl, a
 * RoomSQLiteQuery and a type, then hands it to whatever runs Callables. call() opens a cursor on
 * dao.__db, maps it and closes it before returning. Type 0 and any value other than 1 map each row
 * into a DoorEntity and return an ArrayList of them, while type 1 returns a single nullable
 * Integer. The query object is held by the task until finalize() releases it.
 */
package app.room;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.elleria.persistence.room.DoorDao_Impl;
import com.elleria.persistence.room.DoorEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The Callable is raw, so call() returns Object: an ArrayList of DoorEntity, an Integer, or null.
 * The caller must cast according to the queryType it passed in.
 */
public final class DoorQueryTask implements Callable {
    /**
     * Selects the branch in call(): 0 and anything except 1 give the door list, and 1 gives the
     * integer.
     */
    public final int queryType;
    /**
     * Supplies the __db handle that every branch of call() queries.
     */
    public final DoorDao_Impl dao;
    /**
     * The bound query that call() runs. call() never releases it, so repeated calls reuse the same
     * query; release happens only in finalize().
     */
    public final RoomSQLiteQuery query;

    /**
     * The type comes last in the argument list, after dao and query.
     */
    public DoorQueryTask(DoorDao_Impl dao, RoomSQLiteQuery query, int i) {
        this.queryType = i;
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.queryType;
        // Type 1 reads a single integer; every other type loads the full list of doors.
        if (i == 0) {
            // Passing false asks DBUtil not to copy the cursor into memory, and null means no
            // cancellation signal. Rows are therefore read from the live cursor, which the finally
            // block must close.
            Cursor cursorQuery = DBUtil.query(this.dao.__db, this.query, false, null);
            try {
                // Columns are looked up by name, so their order in the SELECT does not matter. A
                // missing column throws before any row is read, and the finally block still closes
                // the cursor.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "address");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isNearby");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "company_id");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "remote_unlock");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "dordaVelEnabled");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "visitorEnterPinEnabled");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "stidEnabled");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isLiveViewAndCallbackEnabled");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "lastLiveViewUpdatedAt");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "livePhotoUrl");
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "order_num");
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "color");
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "siteId");
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "siteName");
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "schedule");
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "timezone");
                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "status");
                int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "lockStatus");
                // Sized to the row count up front; an empty result gives an empty list, never
                // null.
                ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                while (cursorQuery.moveToNext()) {
                    long id = cursorQuery.getLong(columnIndexOrThrow);
                    String name = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                    String address = cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3);
                    // SQLite has no boolean type, so flags are stored as integers: 0 becomes false
                    // and any other value, such as 1 or 2, becomes true.
                    boolean isNearby = cursorQuery.getInt(columnIndexOrThrow4) != 0;
                    // Unlike name and address, this column gets no isNull check; the value goes
                    // straight into a primitive long, as do order_num, color and siteId.
                    long companyId = cursorQuery.getLong(columnIndexOrThrow5);
                    boolean remoteUnlock = cursorQuery.getInt(columnIndexOrThrow6) != 0;
                    boolean dordaVelEnabled = cursorQuery.getInt(columnIndexOrThrow7) != 0;
                    boolean visitorEnterPinEnabled = cursorQuery.getInt(columnIndexOrThrow8) != 0;
                    boolean stidEnabled = cursorQuery.getInt(columnIndexOrThrow9) != 0;
                    boolean isLiveViewAndCallbackEnabled = cursorQuery.getInt(columnIndexOrThrow10) != 0;
                    // Checked for NULL first so that a missing timestamp stays null instead of
                    // becoming a number, while a stored 1700 becomes Long 1700.
                    Long lastLiveViewUpdatedAt = cursorQuery.isNull(columnIndexOrThrow11) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow11));
                    String livePhotoUrl = cursorQuery.isNull(columnIndexOrThrow12) ? null : cursorQuery.getString(columnIndexOrThrow12);
                    int orderNum = cursorQuery.getInt(columnIndexOrThrow13);
                    int color = cursorQuery.getInt(columnIndexOrThrow14);
                    long siteId = cursorQuery.getLong(columnIndexOrThrow15);
                    String siteName;
                    // The same NULL-to-null rule as name, written as an if/else; schedule,
                    // timezone and status below follow it too.
                    if (cursorQuery.isNull(columnIndexOrThrow16)) {
                        siteName = null;
                    } else {
                        siteName = cursorQuery.getString(columnIndexOrThrow16);
                    }
                    String schedule;
                    if (cursorQuery.isNull(columnIndexOrThrow17)) {
                        schedule = null;
                    } else {
                        schedule = cursorQuery.getString(columnIndexOrThrow17);
                    }
                    String timezone;
                    if (cursorQuery.isNull(columnIndexOrThrow18)) {
                        timezone = null;
                    } else {
                        timezone = cursorQuery.getString(columnIndexOrThrow18);
                    }
                    String status;
                    if (cursorQuery.isNull(columnIndexOrThrow19)) {
                        status = null;
                    } else {
                        status = cursorQuery.getString(columnIndexOrThrow19);
                    }
                    // The twentieth argument, lockStatus, is read inline with the same NULL check.
                    // Arguments are positional, so adding or reordering a DoorEntity field means
                    // changing this call in the same order.
                    arrayList.add(new DoorEntity(id, name, address, isNearby, companyId, remoteUnlock, dordaVelEnabled, visitorEnterPinEnabled, stidEnabled, isLiveViewAndCallbackEnabled, lastLiveViewUpdatedAt, livePhotoUrl, orderNum, color, siteId, siteName, schedule, timezone, status, cursorQuery.isNull(columnIndexOrThrow20) ? null : cursorQuery.getString(columnIndexOrThrow20)));
                }
                // Returned from inside try, so the finally block closes the cursor only after the
                // list is fully built.
                return arrayList;
            } finally {
                cursorQuery.close();
            }
        }
        // Reached for every queryType other than 0 and 1, for example 2 or 5. The mapping repeats
        // the type-0 branch column for column, so a schema change must be made in both places.
        if (i != 1) {
            // Same query call as the type-0 branch: no in-memory copy and no cancellation signal.
            Cursor cursorQuery2 = DBUtil.query(this.dao.__db, this.query, false, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "name");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "address");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "isNearby");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "company_id");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "remote_unlock");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "dordaVelEnabled");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "visitorEnterPinEnabled");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "stidEnabled");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "isLiveViewAndCallbackEnabled");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "lastLiveViewUpdatedAt");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "livePhotoUrl");
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "order_num");
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "color");
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "siteId");
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "siteName");
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "schedule");
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "timezone");
                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "status");
                int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "lockStatus");
                // Presized like the type-0 list; no rows yields an empty list.
                ArrayList arrayList2 = new ArrayList(cursorQuery2.getCount());
                while (cursorQuery2.moveToNext()) {
                    long id = cursorQuery2.getLong(columnIndexOrThrow);
                    String name = cursorQuery2.isNull(columnIndexOrThrow2) ? null : cursorQuery2.getString(columnIndexOrThrow2);
                    String address = cursorQuery2.isNull(columnIndexOrThrow3) ? null : cursorQuery2.getString(columnIndexOrThrow3);
                    boolean isNearby = cursorQuery2.getInt(columnIndexOrThrow4) != 0;
                    long companyId = cursorQuery2.getLong(columnIndexOrThrow5);
                    boolean remoteUnlock = cursorQuery2.getInt(columnIndexOrThrow6) != 0;
                    boolean dordaVelEnabled = cursorQuery2.getInt(columnIndexOrThrow7) != 0;
                    boolean visitorEnterPinEnabled = cursorQuery2.getInt(columnIndexOrThrow8) != 0;
                    boolean stidEnabled = cursorQuery2.getInt(columnIndexOrThrow9) != 0;
                    boolean isLiveViewAndCallbackEnabled = cursorQuery2.getInt(columnIndexOrThrow10) != 0;
                    Long lastLiveViewUpdatedAt = cursorQuery2.isNull(columnIndexOrThrow11) ? null : Long.valueOf(cursorQuery2.getLong(columnIndexOrThrow11));
                    String livePhotoUrl = cursorQuery2.isNull(columnIndexOrThrow12) ? null : cursorQuery2.getString(columnIndexOrThrow12);
                    int orderNum = cursorQuery2.getInt(columnIndexOrThrow13);
                    int color = cursorQuery2.getInt(columnIndexOrThrow14);
                    long siteId = cursorQuery2.getLong(columnIndexOrThrow15);
                    String siteName;
                    if (cursorQuery2.isNull(columnIndexOrThrow16)) {
                        siteName = null;
                    } else {
                        siteName = cursorQuery2.getString(columnIndexOrThrow16);
                    }
                    String schedule;
                    if (cursorQuery2.isNull(columnIndexOrThrow17)) {
                        schedule = null;
                    } else {
                        schedule = cursorQuery2.getString(columnIndexOrThrow17);
                    }
                    String timezone;
                    if (cursorQuery2.isNull(columnIndexOrThrow18)) {
                        timezone = null;
                    } else {
                        timezone = cursorQuery2.getString(columnIndexOrThrow18);
                    }
                    String status;
                    if (cursorQuery2.isNull(columnIndexOrThrow19)) {
                        status = null;
                    } else {
                        status = cursorQuery2.getString(columnIndexOrThrow19);
                    }
                    // Same positional argument order as the type-0 constructor call, with
                    // lockStatus last.
                    arrayList2.add(new DoorEntity(id, name, address, isNearby, companyId, remoteUnlock, dordaVelEnabled, visitorEnterPinEnabled, stidEnabled, isLiveViewAndCallbackEnabled, lastLiveViewUpdatedAt, livePhotoUrl, orderNum, color, siteId, siteName, schedule, timezone, status, cursorQuery2.isNull(columnIndexOrThrow20) ? null : cursorQuery2.getString(columnIndexOrThrow20)));
                }
                return arrayList2;
            } finally {
                cursorQuery2.close();
            }
        }
        // Only queryType 1 reaches this point.
        Cursor cursorQuery3 = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // Starts as null so that both an empty result and a NULL value come back as null.
            Integer numValueOf = null;
            // moveToFirst returns false when there are no rows, and null is returned. Only column
            // 0 of the first row is read; any further rows are ignored.
            if (cursorQuery3.moveToFirst()) {
                // A single row holding NULL, such as MAX over an empty table gives, also returns
                // null rather than 0.
                if (!cursorQuery3.isNull(0)) {
                    numValueOf = Integer.valueOf(cursorQuery3.getInt(0));
                }
            }
            return numValueOf;
        } finally {
            // Closed on every path, including when getInt throws.
            cursorQuery3.close();
        }
    }

    /**
     * Runs when the garbage collector finalizes this task, not at the end of call(), so the query
     * stays held until then. Cases 0, 1, 2 and default all do the same release, so queryType makes
     * no difference here.
     */
    @Override
    public final void finalize() {
        switch (this.queryType) {
            case 0:
                this.query.release();
                break;
            case 1:
                this.query.release();
                break;
            case 2:
                this.query.release();
                break;
            default:
                this.query.release();
                break;
        }
    }
}
