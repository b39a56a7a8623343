/*
 * Declares the Room database over seven entity tables and builds it with every migration that
 * RoomMigrations supplies. Callers get DAOs from the abstract accessors, whose bodies Room
 * generates.
 */
package com.elleria.persistence.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.elleria.persistence.DatabaseMigrationCallback

/**
 * Raising the version needs a matching migration from RoomMigrations. No destructive fallback is
 * set, so a missing step makes Room fail when it opens an older file.
 */
@Database(
    entities = [
        DoorEntity::class,
        UnitLockEntity::class,
        FavDoorEntity::class,
        WorkspaceEntity::class,
        UserProfileEntity::class,
        ReadAnnouncementEntity::class,
        AppUsageRecordEntity::class
    ],
    version = 28,
    exportSchema = false
)
@TypeConverters(value = [RoomConverters::class])
abstract class RoomDatabaseImpl : RoomDatabase() {
    abstract fun doorDataDao(): DoorDao
    abstract fun unitLockDao(): UnitLockDao
    abstract fun favDoorDao(): FavDoorDao
    abstract fun unitLockFavDao(): UnitLockFavDao
    abstract fun workspaceDao(): WorkspaceDao
    abstract fun userProfileDao(): UserProfileDao
    abstract fun siteDao(): SiteDao
    abstract fun readAnnouncementDao(): ReadAnnouncementDao
    abstract fun appUsageDao(): AppUsageRecordDao

    companion object {
        fun create(context: Context, migrationCallback: DatabaseMigrationCallback): RoomDatabaseImpl {
            // The application context keeps the database from holding on to a short-lived context
            // such as an Activity.
            val appContext: Context = context.applicationContext
            val dbBuilder =
                Room.databaseBuilder(
                    appContext,
                    RoomDatabaseImpl::class.java,
                    "door_beacon_database",
                )
            RoomMigrations.getAll(
                callback = migrationCallback
            ).forEach {
                dbBuilder.addMigrations(it)
            }
            // build() does not open the file; migrations run on first access.
            return dbBuilder.build()
        }
    }
}
