/*
 * Supplies a ReadAnnouncementRepository by reading a RoomDatabaseImpl from its provider and
 * passing it to the static RoomAppModule.healthAnnouncementRepository; unlike the Companion
 * factories, it calls the module class directly. Either create overload builds it, and a
 * javax.inject provider is wrapped with Providers.asDaggerProvider. The application scope is
 * recorded as metadata.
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
public final class RoomAppModule_HealthAnnouncementRepositoryFactory implements Factory<ReadAnnouncementRepository> {
  public final Provider<RoomDatabaseImpl> databaseProvider;

  public RoomAppModule_HealthAnnouncementRepositoryFactory(
      Provider<RoomDatabaseImpl> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReadAnnouncementRepository get() {
    // The provider is queried on every call, not at construction, so the database is only obtained
    // once a repository is requested.
    return healthAnnouncementRepository(databaseProvider.get());
  }

  public static RoomAppModule_HealthAnnouncementRepositoryFactory create(
      javax.inject.Provider<RoomDatabaseImpl> databaseProvider) {
    return new RoomAppModule_HealthAnnouncementRepositoryFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomAppModule_HealthAnnouncementRepositoryFactory create(
      Provider<RoomDatabaseImpl> databaseProvider) {
    return new RoomAppModule_HealthAnnouncementRepositoryFactory(databaseProvider);
  }

  public static ReadAnnouncementRepository healthAnnouncementRepository(RoomDatabaseImpl database) {
    // Rejects a null result from the module method with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoomAppModule.healthAnnouncementRepository(database));
  }
}
