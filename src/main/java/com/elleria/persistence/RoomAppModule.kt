/*
 * Builds the database and hands each repository the DAOs it needs through Dagger. Providers sit in
 * a companion object marked @Module with @JvmStatic, so Dagger calls them as static methods. All
 * providers but the user profile one are application-scoped, so each object is built once and
 * shared.
 */
package com.elleria.persistence

import android.content.Context
import com.google.gson.Gson
import com.elleria.appscopes.ApplicationScope
import com.elleria.persistence.room.RoomDatabaseImpl
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module abstract class RoomAppModule {
	@Module
	companion object {

		@JvmStatic
		@ApplicationScope @Provides fun provideDatabase(context: Context, callback: DatabaseMigrationCallback): RoomDatabaseImpl =
			RoomDatabaseImpl.create(context, callback)

		@JvmStatic
		@ApplicationScope @Provides fun provideUnitLockRepository(db: RoomDatabaseImpl): UnitLockRepository = UnitLockRepository(db.unitLockDao(), db.unitLockFavDao())

		@JvmStatic
		@ApplicationScope @Provides fun healthAnnouncementRepository(database: RoomDatabaseImpl): ReadAnnouncementRepository =
			ReadAnnouncementRepositoryImpl(database.readAnnouncementDao())

		@JvmStatic
		@ApplicationScope @Provides fun siteRepository(database: RoomDatabaseImpl): SiteRepository =
			SiteRepository(database.siteDao())

		@JvmStatic
		@ApplicationScope @Provides fun databaseMigrationCallback(): DatabaseMigrationCallback = DatabaseMigrationCallback()

		@JvmStatic
		@ApplicationScope @Provides fun provideDoorDataRepository(db: RoomDatabaseImpl, gson: Gson): DoorDataRepository {
			return DoorDataRepository(db.doorDataDao(), db.favDoorDao(), gson = gson)
		}

		@JvmStatic
		@ApplicationScope @Provides fun provideWorkspaceRepository(database: RoomDatabaseImpl): WorkspaceRepository =
			WorkspaceRepository(database.workspaceDao())

		@JvmStatic
		@Provides fun provideUserProfileRepository(database: RoomDatabaseImpl): UserProfileRepository =
			UserProfileRepository(database.userProfileDao())

		@JvmStatic
		@ApplicationScope @Provides fun appUsageRepository(database: RoomDatabaseImpl): AppUsageRepository =
			AppUsageRepository(database.appUsageDao())
	}
}
