/*
 * One Room insertion adapter that serves several tables. The kind number fixed at construction
 * selects both the SQL text in createQuery and the way bind maps an entity onto its placeholders.
 * Kinds 0–5 write the app's own tables: usage records, doors, favourite doors (twice), read
 * announcements and workspaces. Kinds 6–11 write the WorkManager tables Dependency, Preference,
 * SystemIdInfo, WorkName, WorkProgress and WorkTag. Room's base class prepares the statement from
 * createQuery and then calls bind for each entity, so the two switches must stay in step. The same
 * kind has to give a matching column list, placeholder count and entity type, or the cast in bind
 * throws ClassCastException or the wrong slots get bound.
 */
package app.room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Data;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkTag;

import com.elleria.persistence.room.AppUsageRecordEntity;
import com.elleria.persistence.room.DoorEntity;
import com.elleria.persistence.room.FavDoorEntity;
import com.elleria.persistence.room.ReadAnnouncementEntity;
import com.elleria.persistence.room.WorkspaceEntity;

public final class EntityInsertAdapter extends EntityInsertionAdapter {
    /**
     * Values 0 to 10 each select their own case. Any other value, including a negative one, falls
     * to the WorkTag default in both switches, so the SQL and the binding still agree.
     */
    public final int kind;

    public EntityInsertAdapter(RoomDatabase __db, int i) {
        super(__db);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) sends NULL instead of 0 for the id, so when bind gives the id 0 a
                // literal 0 id is not stored.
                return "INSERT OR REPLACE INTO `app_usage_records` (`id`,`date`,`type`,`isSuccessful`,`duration`) VALUES (nullif(?, 0),?,?,?,?)";
            case 1:
                // Twenty columns, matched one for one by the indices 1 to 20 that case 1 of bind
                // uses, in the same order.
                return "INSERT OR REPLACE INTO `door` (`id`,`name`,`address`,`isNearby`,`company_id`,`remote_unlock`,`dordaVelEnabled`,`visitorEnterPinEnabled`,`stidEnabled`,`isLiveViewAndCallbackEnabled`,`lastLiveViewUpdatedAt`,`livePhotoUrl`,`order_num`,`color`,`siteId`,`siteName`,`schedule`,`timezone`,`status`,`lockStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `fav_door` (`id`,`company_id`,`timestamp`,`isLock`) VALUES (?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `read_announcements` (`id`,`date`,`workspaceId`) VALUES (?,?,?)";
            case 4:
                // Repeats the SQL of case 2, and case 4 of bind repeats case 2's bindings, so
                // either kind writes fav_door the same way.
                return "INSERT OR REPLACE INTO `fav_door` (`id`,`company_id`,`timestamp`,`isLock`) VALUES (?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `workspace` (`id`,`name`,`displayName`,`commonId`) VALUES (?,?,?,?)";
            case 6:
                // OR IGNORE keeps the existing row when a conflict occurs. Only the Dependency,
                // WorkName and WorkTag kinds use it; every other kind uses OR REPLACE, which drops
                // the conflicting row and inserts the new one.
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            case 9:
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
            default:
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Integer intValue;
        switch (this.kind) {
            case 0:
                AppUsageRecordEntity appUsageRecordEntity = (AppUsageRecordEntity) entity;
                statement.bindLong(1, appUsageRecordEntity.getId());
                statement.bindLong(2, appUsageRecordEntity.getDate());
                if (appUsageRecordEntity.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, appUsageRecordEntity.getType());
                }
                // The nullable Boolean keeps all three states: true binds 1, false binds 0 and
                // null binds SQL NULL.
                Boolean isSuccessful = appUsageRecordEntity.isSuccessful();
                if (isSuccessful == null) {
                    intValue = null;
                } else {
                    intValue = isSuccessful.booleanValue() ? 1 : 0;
                }
                if (intValue == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, intValue.intValue());
                }
                if (appUsageRecordEntity.getDuration() == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    // The float duration is widened to double, which is exact, so 1.5f binds as
                    // 1.5.
                    statement.bindDouble(5, (double) appUsageRecordEntity.getDuration().floatValue());
                    return;
                }
            case 1:
                DoorEntity doorEntity = (DoorEntity) entity;
                statement.bindLong(1, doorEntity.getId());
                if (doorEntity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, doorEntity.getName());
                }
                if (doorEntity.getAddress() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, doorEntity.getAddress());
                }
                // These door flags are plain booleans, so they always bind 1 or 0 and never NULL.
                statement.bindLong(4, doorEntity.isNearby() ? 1 : 0);
                statement.bindLong(5, doorEntity.getCompany_id());
                statement.bindLong(6, doorEntity.getRemote_unlock() ? 1 : 0);
                statement.bindLong(7, doorEntity.getDordaVelEnabled() ? 1 : 0);
                statement.bindLong(8, doorEntity.getVisitorEnterPinEnabled() ? 1 : 0);
                statement.bindLong(9, doorEntity.getStidEnabled() ? 1 : 0);
                statement.bindLong(10, doorEntity.isLiveViewAndCallbackEnabled() ? 1 : 0);
                if (doorEntity.getLastLiveViewUpdatedAt() == null) {
                    statement.bindNull(11);
                } else {
                    // Reaching this branch means the timestamp is not null, so unboxing it to a
                    // long here cannot throw.
                    statement.bindLong(11, doorEntity.getLastLiveViewUpdatedAt());
                }
                if (doorEntity.getLivePhotoUrl() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, doorEntity.getLivePhotoUrl());
                }
                // The order number is widened with a cast to long, because bindLong takes only
                // long values; the value itself is unchanged.
                statement.bindLong(13, (long) doorEntity.getOrder_num());
                statement.bindLong(14, doorEntity.getColor());
                statement.bindLong(15, doorEntity.getSiteId());
                if (doorEntity.getSiteName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, doorEntity.getSiteName());
                }
                if (doorEntity.getSchedule() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, doorEntity.getSchedule());
                }
                if (doorEntity.getTimezone() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, doorEntity.getTimezone());
                }
                if (doorEntity.getStatus() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, doorEntity.getStatus());
                }
                if (doorEntity.getLockStatus() == null) {
                    statement.bindNull(20);
                    return;
                } else {
                    statement.bindString(20, doorEntity.getLockStatus());
                    return;
                }
            case 2:
                FavDoorEntity favDoorEntity = (FavDoorEntity) entity;
                statement.bindLong(1, favDoorEntity.getId());
                statement.bindLong(2, favDoorEntity.getCompany_id());
                statement.bindLong(3, favDoorEntity.getTimestamp());
                statement.bindLong(4, favDoorEntity.isLock() ? 1 : 0);
                return;
            case 3:
                ReadAnnouncementEntity readAnnouncementEntity = (ReadAnnouncementEntity) entity;
                statement.bindLong(1, readAnnouncementEntity.getId());
                statement.bindLong(2, readAnnouncementEntity.getDate());
                statement.bindLong(3, readAnnouncementEntity.getWorkspaceId());
                return;
            case 4:
                FavDoorEntity favDoorEntity2 = (FavDoorEntity) entity;
                statement.bindLong(1, favDoorEntity2.getId());
                statement.bindLong(2, favDoorEntity2.getCompany_id());
                statement.bindLong(3, favDoorEntity2.getTimestamp());
                statement.bindLong(4, favDoorEntity2.isLock() ? 1 : 0);
                return;
            case 5:
                WorkspaceEntity workspaceEntity = (WorkspaceEntity) entity;
                statement.bindLong(1, workspaceEntity.getId());
                if (workspaceEntity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, workspaceEntity.getName());
                }
                if (workspaceEntity.getDisplayName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, workspaceEntity.getDisplayName());
                }
                if (workspaceEntity.getCommonId() == null) {
                    statement.bindNull(4);
                    return;
                } else {
                    statement.bindString(4, workspaceEntity.getCommonId());
                    return;
                }
            case 6:
                Dependency dependency = (Dependency) entity;
                // The WorkManager ids are bound directly with bindString and have no NULL branch,
                // unlike the nullable app fields above.
                statement.bindString(1, dependency.getWorkSpecId());
                statement.bindString(2, dependency.getPrerequisiteId());
                return;
            case 7:
                Preference preference = (Preference) entity;
                statement.bindString(1, preference.getKey());
                // Only the preference's value can be absent, and an absent value is stored as SQL
                // NULL; the key is always bound as a string.
                Long value = preference.getValue();
                if (value == null) {
                    statement.bindNull(2);
                    return;
                } else {
                    statement.bindLong(2, value.longValue());
                    return;
                }
            case 8:
                SystemIdInfo systemIdInfo = (SystemIdInfo) entity;
                statement.bindString(1, systemIdInfo.workSpecId);
                // The int generation and system id are widened to long for bindLong, so their
                // values are unchanged.
                statement.bindLong(2, (long) systemIdInfo.getGeneration());
                statement.bindLong(3, (long) systemIdInfo.systemId);
                return;
            case 9:
                WorkName workName = (WorkName) entity;
                statement.bindString(1, workName.getName());
                statement.bindString(2, workName.getWorkSpecId());
                return;
            case 10:
                WorkProgress workProgress = (WorkProgress) entity;
                statement.bindString(1, workProgress.getWorkSpecId());
                // The progress Data is serialised to a byte array by toByteArrayInternalV1 and
                // stored as a BLOB in the progress column.
                statement.bindBlob(2, Data.toByteArrayInternalV1(workProgress.getProgress()));
                return;
            default:
                // The default case serves kind 11 and every kind not listed, which matches the
                // WorkTag SQL chosen by the default in createQuery.
                WorkTag workTag = (WorkTag) entity;
                statement.bindString(1, workTag.getTag());
                statement.bindString(2, workTag.getWorkSpecId());
                return;
        }
    }
}
