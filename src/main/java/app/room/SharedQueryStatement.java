/*
 * A Room SharedSQLiteStatement whose kind number, fixed at construction, picks one DELETE or
 * UPDATE text from createQuery. The base class compiles that text and reuses the compiled
 * statement. Callers bind the ? placeholders in left-to-right order before they run it. Kinds 0–12
 * remove rows from the app's tables, either by company, id or workspace or by clearing the whole
 * table. Kinds 13–16 clear SystemIdInfo and WorkProgress, and kind 17 onward change workspec.
 */
package app.room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SharedQueryStatement extends SharedSQLiteStatement {
    /**
     * Any value outside 0–28, including a negative one, falls to the default output update.
     */
    public final int kind;

    public SharedQueryStatement(RoomDatabase __db, int i) {
        super(__db);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM door WHERE company_id = ?";
            case 1:
                return "DELETE FROM door";
            case 2:
                return "DELETE FROM fav_door WHERE id = ?";
            case 3:
                return "DELETE FROM fav_door WHERE company_id = ?";
            case 4:
                return "DELETE FROM read_announcements WHERE id = ?";
            case 5:
                return "DELETE FROM read_announcements WHERE workspaceId = ?";
            case 6:
                return "DELETE FROM unit_lock WHERE company_id = ?";
            case 7:
                return "DELETE FROM unit_lock";
            case 8:
                // Kinds 8 and 9 repeat the SQL of kinds 2 and 3, so either pair deletes from
                // fav_door the same way.
                return "DELETE FROM fav_door WHERE id = ?";
            case 9:
                return "DELETE FROM fav_door WHERE company_id = ?";
            case 10:
                // Bound by workspace id alone, this removes every user_profile row for that
                // workspace.
                return "DELETE from user_profile WHERE workspaceId = ?";
            case 11:
                return "DELETE FROM workspace WHERE id = ?";
            case 12:
                return "DELETE from workspace";
            case 13:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 14:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 15:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 16:
                return "DELETE FROM WorkProgress";
            case 17:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 18:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 19:
                // The literal equals Long.MAX_VALUE. The row changes only when both the id and the
                // override generation match the bound pair, so a stale generation leaves the row
                // as it was.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 20:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 21:
                // Rows whose state is 2, 3 or 5 keep their schedule_requested_at; every other row
                // is set to -1.
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 22:
                // Deletes a row in state 2, 3 or 5 only when the subquery finds 0 dependency rows
                // that name it as prerequisite for work not itself in those states. So a row that
                // unfinished dependants still point to stays.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            case 23:
                // The increment is done inside SQL, so no read of the old generation is needed
                // first.
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
            case 24:
                return "UPDATE workspec SET stop_reason=? WHERE id=?";
            case 25:
                return "DELETE FROM workspec WHERE id=?";
            case 26:
                return "UPDATE workspec SET state=? WHERE id=?";
            case 27:
                // SQLite evaluates SET expressions against the row as it was before the update. A
                // row in state 1 therefore gets stop_reason 1 and any other row gets -256, both
                // before state becomes 5.
                return "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
            case 28:
                return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
            default:
                return "UPDATE workspec SET output=? WHERE id=?";
        }
    }
}
