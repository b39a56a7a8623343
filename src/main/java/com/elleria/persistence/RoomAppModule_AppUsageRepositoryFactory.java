/*
 * Supplies an AppUsageRepository to dependency injection: get() takes a RoomDatabaseImpl from the
 * stored provider and passes it to the static appUsageRepository, which calls
 * RoomAppModule.appUsageRepository and rejects a null result. Callers build the factory through
 * either create overload.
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
public final class RoomAppModule_AppUsageRepositoryFactory implements Factory<AppUsageRepository> {
  // Read again on every get(), so the factory holds the provider rather than a database instance.
  public final Provider<RoomDatabaseImpl> roomDatabaseProvider;

  public RoomAppModule_AppUsageRepositoryFactory(
      Provider<RoomDatabaseImpl> roomDatabaseProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public AppUsageRepository get() {
    // Each call fetches the database and runs the module method again; nothing is cached in this
    // factory.
    return appUsageRepository(roomDatabaseProvider.get());
  }

  public static RoomAppModule_AppUsageRepositoryFactory create(
      javax.inject.Provider<RoomDatabaseImpl> roomDatabaseProvider) {
    // Providers.asDaggerProvider wraps the javax.inject.Provider so the field can hold Dagger's
    // own Provider type.
    return new RoomAppModule_AppUsageRepositoryFactory(Providers.asDaggerProvider(roomDatabaseProvider));
  }

  public static RoomAppModule_AppUsageRepositoryFactory create(
      Provider<RoomDatabaseImpl> roomDatabaseProvider) {
    return new RoomAppModule_AppUsageRepositoryFactory(roomDatabaseProvider);
  }

  public static AppUsageRepository appUsageRepository(RoomDatabaseImpl roomDatabase) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never yields null.
    return Preconditions.checkNotNullFromProvides(RoomAppModule.appUsageRepository(roomDatabase));
  }
}
