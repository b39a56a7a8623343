/*
 * Builds an AppUsageRepository for injection by passing a RoomDatabaseImpl to
 * RoomAppModule.Companion.appUsageRepository. get() asks the stored provider for the database,
 * then delegates to the static appUsageRepository, which also rejects a null result. Either create
 * overload builds the factory.
 */
package com.elleria.persistence;

import com.elleria.persistence.room.RoomDatabaseImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomAppModule_Companion_AppUsageRepositoryFactory implements Factory<AppUsageRepository> {
  // Queried on each get(); the factory keeps no repository of its own.
  public final Provider<RoomDatabaseImpl> roomDatabaseProvider;

  public RoomAppModule_Companion_AppUsageRepositoryFactory(
      Provider<RoomDatabaseImpl> roomDatabaseProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public AppUsageRepository get() {
    // The database provider is asked first, then the companion method runs; both happen again on
    // every call.
    return appUsageRepository(roomDatabaseProvider.get());
  }

  public static RoomAppModule_Companion_AppUsageRepositoryFactory create(
      javax.inject.Provider<RoomDatabaseImpl> roomDatabaseProvider) {
    // The javax.inject.Provider is wrapped by Providers.asDaggerProvider before it is stored.
    return new RoomAppModule_Companion_AppUsageRepositoryFactory(Providers.asDaggerProvider(roomDatabaseProvider));
  }

  public static RoomAppModule_Companion_AppUsageRepositoryFactory create(
      Provider<RoomDatabaseImpl> roomDatabaseProvider) {
    // Dagger's own Provider needs no adapting and is stored as given.
    return new RoomAppModule_Companion_AppUsageRepositoryFactory(roomDatabaseProvider);
  }

  public static AppUsageRepository appUsageRepository(RoomDatabaseImpl roomDatabase) {
    // Throws a NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(RoomAppModule.Companion.appUsageRepository(roomDatabase));
  }
}
