/*
 * Builds the chain of Room migrations that take the database schema from version 1 to version 28,
 * with one Migration per consecutive version pair. Room picks the steps between the stored version
 * and the target version and calls each migrate in turn with its SupportSQLiteDatabase. Each
 * migrate runs raw SQL. Some steps then report their start and end versions to the supplied
 * DatabaseMigrationCallback, so code outside this layer can react. Steps that remove columns
 * rebuild the table in four statements: create, copy, drop, rename.
 */
package com.elleria.persistence.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elleria.persistence.DatabaseMigrationCallback

/**
 * Holds no state of its own. Each getAll call builds new Migration instances that capture the
 * given callback.
 */
internal object RoomMigrations {
    /**
     * Room matches migrations by their start and end versions. A gap anywhere in this chain leaves
     * Room with no path across that version.
     */
    fun getAll(callback: DatabaseMigrationCallback) = listOf(
        object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Room checks the final schema against its entities, so each column name, type and
                // nullability must match them exactly. Existing rows receive the default of 0.
                database.execSQL("ALTER TABLE Door ADD COLUMN remote_unlock INTEGER NOT NULL DEFAULT 0")
            }
        },
        object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The table starts empty. Later steps add columns to it with ALTER TABLE, so this
                // statement only defines its first shape.
                database.execSQL(
                    "CREATE TABLE `user_profile` (`id` INTEGER NOT NULL, " +
                            "`firstName` TEXT NOT NULL, " +
                            "`lastName` TEXT NOT NULL, " +
                            "`email` TEXT NOT NULL, " +
                            "`imageUrl` TEXT NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )
                // Runs only if the CREATE succeeded, because a failing execSQL throws before this
                // line is reached. It also runs before any step from version 3 onward.
                callback.accept(2, 3)
            }
        },
        object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every existing door gets order_num 0, so all existing rows share the same value
                // until something updates them.
                database.execSQL("ALTER TABLE Door ADD COLUMN order_num INTEGER NOT NULL DEFAULT 0")
            }
        },
        object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The rebuild keeps only id, name and logoImageUrl. Any other column of the old
                // workspace table is lost.
                database.execSQL("CREATE TABLE workspace_new (id INTEGER NOT NULL, name TEXT NOT NULL, logoImageUrl TEXT NOT NULL, PRIMARY KEY(id))")
                // The copy must come before the DROP, or the rows are gone. If the old table lacks
                // any of these three columns, this statement throws and the upgrade fails.
                database.execSQL("INSERT INTO workspace_new (id, name, logoImageUrl) SELECT id, name, logoImageUrl FROM workspace")
                database.execSQL("DROP TABLE workspace")
                // The rename comes last, so the table ends up under the name Room expects.
                database.execSQL("ALTER TABLE workspace_new RENAME TO workspace")
                // Reported after the rebuild, so a listener sees the table already in its new
                // shape.
                callback.accept(4, 5)
            }
        },
        object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE `read_announcements` " +
                            "(`id` INTEGER NOT NULL, " +
                            "`date` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )
            }
        },
        object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing doors all receive this default value.
                database.execSQL("ALTER TABLE Door ADD COLUMN color INTEGER NOT NULL DEFAULT 16777215")
            }
        },
        object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user_profile ADD COLUMN role TEXT NOT NULL DEFAULT ''")
            }
        },
        object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column is nullable, so no non-null default is needed, and existing profiles
                // get NULL.
                database.execSQL("ALTER TABLE user_profile ADD COLUMN pin TEXT DEFAULT NULL")
            }
        },
        object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite table names are case-insensitive, so door here is the same table as Door
                // in earlier steps.
                database.execSQL("ALTER TABLE door ADD COLUMN siteId INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE door ADD COLUMN siteName TEXT NOT NULL DEFAULT ''")
            }
        },
        object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user_profile ADD COLUMN intercom_via_app INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE user_profile ADD COLUMN intercom_via_phone INTEGER NOT NULL DEFAULT 0")
                // Both text columns are nullable and start as NULL for existing profiles.
                database.execSQL("ALTER TABLE user_profile ADD COLUMN intercom_country_code TEXT  DEFAULT NULL")
                database.execSQL("ALTER TABLE user_profile ADD COLUMN intercom_phone_number TEXT  DEFAULT NULL")
            }
        },
        object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No schema change happens here. The step exists to give Room a path from 11 to 12
                // and to fire the callback.
                callback.accept(11, 12)
            }
        },
        object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows. isSuccessful
                // and duration may be NULL.
                database.execSQL(
                    "CREATE TABLE `app_usage_records` " +
                            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                            " `date` INTEGER NOT NULL," +
                            " `type` TEXT NOT NULL," +
                            " `isSuccessful` INTEGER," +
                            " `duration` REAL)"
                )
            }
        },
        object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE `fav_door` " +
                            "(`id` INTEGER NOT NULL, " +
                            "`company_id` INTEGER NOT NULL, " +
                            "`timestamp` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )
            }
        },
        object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // All three columns are NOT NULL, so each needs a default for existing doors.
                // schedule starts as the text '[]'.
                database.execSQL("ALTER TABLE door ADD COLUMN dordaVelEnabled INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE door ADD COLUMN visitorEnterPinEnabled INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE door ADD COLUMN schedule TEXT NOT NULL DEFAULT '[]'")
            }
        },
        object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This is a version bump with a callback only, like the 11 to 12 step.
                callback.accept(15, 16)
            }
        },
        object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user_profile ADD COLUMN isGeneratePinEnabled INTEGER NOT NULL DEFAULT 0")
            }
        },
        object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user_profile ADD COLUMN stid_enabled INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE user_profile ADD COLUMN stid_pid TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE user_profile ADD COLUMN stid_site_code INTEGER DEFAULT NULL")
            }
        },
        object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE door ADD COLUMN stidEnabled INTEGER NOT NULL DEFAULT 0")
            }
        },
        object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The table name is in single quotes, which SQLite accepts as an identifier in
                // this position. type is the only nullable column here.
                database.execSQL("CREATE TABLE 'unit_lock'(id INTEGER NOT NULL PRIMARY KEY, name TEXT NOT NULL, address TEXT NOT NULL, company_id INTEGER NOT NULL, siteId INTEGER NOT NULL, siteName TEXT NOT NULL, siteAddress TEXT NOT NULL, type TEXT, unitId INTEGER NOT NULL)")
                // Existing fav_door rows all get isLock 0.
                database.execSQL("ALTER TABLE fav_door ADD COLUMN isLock INTEGER NOT NULL DEFAULT 0")
                database.execSQL("CREATE TABLE 'lock_pin'(id INTEGER NOT NULL PRIMARY KEY, lockId INTEGER NOT NULL, companyId INTEGER NOT NULL, pin INTEGER NOT NULL, status TEXT NOT NULL, nameOfCreator TEXT NOT NULL, emailOfCreator TEXT NOT NULL, pinId INTEGER NOT NULL, pinName TEXT, pinDescription TEXT, userType TEXT NOT NULL)")
            }
        },
        object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This drops the table created one step earlier. Any rows stored in it at version
                // 20 are discarded.
                database.execSQL("DROP TABLE lock_pin")
            }
        },
        object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // These columns have no default and allow NULL, so existing locks, doors and
                // profiles read NULL for them.
                database.execSQL("ALTER TABLE unit_lock ADD COLUMN timezone TEXT")
                database.execSQL("ALTER TABLE unit_lock ADD COLUMN status TEXT")
                database.execSQL("ALTER TABLE unit_lock ADD COLUMN lockStatus TEXT")
                database.execSQL("ALTER TABLE door ADD COLUMN status TEXT")
                database.execSQL("ALTER TABLE door ADD COLUMN lockStatus TEXT")
                database.execSQL("ALTER TABLE door ADD COLUMN timezone TEXT")
                database.execSQL("ALTER TABLE user_profile ADD COLUMN enableCustomPin INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE user_profile ADD COLUMN minDigitsInCustomPin INTEGER")
                database.execSQL("ALTER TABLE user_profile ADD COLUMN maxDigitsInCustomPin INTEGER")
            }
        },
        object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE door ADD COLUMN `isLiveViewAndCallbackEnabled` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE door ADD COLUMN `lastLiveViewUpdatedAt` INTEGER DEFAULT NULL")
                database.execSQL("ALTER TABLE door ADD COLUMN `livePhotoUrl` TEXT DEFAULT NULL")
            }
        },
        object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user_profile ADD COLUMN `isBillingEnabled` INTEGER NOT NULL DEFAULT 0")
                // Text defaults such as 'none' and '[]' are stored as literal strings in existing
                // rows.
                database.execSQL("ALTER TABLE user_profile ADD COLUMN `subscriptionPlan` TEXT NOT NULL DEFAULT 'none'")
                database.execSQL("ALTER TABLE user_profile ADD COLUMN `gatedFeatures` TEXT NOT NULL DEFAULT '[]'")
                database.execSQL("ALTER TABLE user_profile ADD COLUMN `visitor_pin_max_duration` INTEGER DEFAULT NULL")
                database.execSQL("ALTER TABLE user_profile ADD COLUMN `subscription_end_date` INTEGER DEFAULT NULL")
            }
        },
        object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user_profile ADD COLUMN `isFaceScanEnabled` INTEGER NOT NULL DEFAULT 0")
            }
        },
        object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user_profile ADD COLUMN `isEmailDummy` INTEGER NOT NULL DEFAULT 0")
            }
        },
        object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This is a second rebuild. It drops logoImageUrl and adds displayName, which is
                // NOT NULL with a default.
                database.execSQL("CREATE TABLE workspace_new (id INTEGER NOT NULL, name TEXT NOT NULL, displayName TEXT NOT NULL DEFAULT '', PRIMARY KEY(id))")
                // Only id and name are copied, so every copied row takes the default for
                // displayName.
                database.execSQL("INSERT INTO workspace_new (id, name) SELECT id, name FROM workspace")
                database.execSQL("DROP TABLE workspace")
                database.execSQL("ALTER TABLE workspace_new RENAME TO workspace")
                // There is no IF EXISTS, so a missing door_beacons table makes execSQL throw and
                // fails the whole upgrade.
                database.execSQL("DROP TABLE door_beacons;")
                // Adding the column with default 0 marks every existing profile as unassigned.
                // This is what the following UPDATE relies on.
                database.execSQL("ALTER TABLE user_profile ADD COLUMN `workspaceId` INTEGER NOT NULL DEFAULT 0;")
                // The COALESCE yields the id of one workspace row, or 0 if the table is empty. For
                // example, a single workspace with id 7 sets every profile to 7, while an empty
                // table leaves them at 0. With no ORDER BY and several rows, SQLite decides which
                // id is used. This UPDATE must run after the rebuild above, because it reads the
                // new workspace table.
                database.execSQL("UPDATE user_profile SET workspaceId = COALESCE((SELECT workspace.id FROM workspace limit 1), 0) WHERE workspaceId = 0;")
                database.execSQL("ALTER TABLE read_announcements ADD COLUMN `workspaceId` INTEGER NOT NULL DEFAULT 0;")
                // This applies the same assignment to read_announcements. If workspace is empty,
                // every row keeps 0.
                database.execSQL("UPDATE read_announcements SET workspaceId = COALESCE((SELECT workspace.id FROM workspace limit 1), 0) WHERE workspaceId = 0;")
                // This callback fires only after every statement in this step has succeeded.
                callback.accept(26, 27)
            }
        },
        object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // commonId is nullable, so existing workspaces start with NULL.
                database.execSQL("ALTER TABLE workspace ADD COLUMN `commonId` TEXT DEFAULT NULL")
            }
        }
    )
}
