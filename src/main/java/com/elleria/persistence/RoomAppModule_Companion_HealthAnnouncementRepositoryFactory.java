/*
 * Supplies a ReadAnnouncementRepository for injection: get() pulls a RoomDatabaseImpl from the
 * stored provider and hands it to the static healthAnnouncementRepository, which calls
 * RoomAppModule.Companion.healthAnnouncementRepository and refuses a null result. The two create
 * overloads differ only in the Provider type they accept.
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
public final class RoomAppModule_Companion_HealthAnnouncementRepositoryFactory implements Factory<ReadAnnouncementRepository> {
  // The database source; it is read on each get() rather than once at construction.
  public final Provider<RoomDatabaseImpl> roomDatabaseProvider;

  public RoomAppModule_Companion_HealthAnnouncementRepositoryFactory(
      Provider<RoomDatabaseImpl> roomDatabaseProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public ReadAnnouncementRepository get() {
    // No caching here: every call fetches the database and invokes the module method again.
    return healthAnnouncementRepository(roomDatabaseProvider.get());
  }

  public static RoomAppModule_Companion_HealthAnnouncementRepositoryFactory create(
      javax.inject.Provider<RoomDatabaseImpl> roomDatabaseProvider) {
    // Adapts a javax.inject.Provider with Providers.asDaggerProvider so the field keeps Dagger's
    // Provider type.
    return new RoomAppModule_Companion_HealthAnnouncementRepositoryFactory(Providers.asDaggerProvider(roomDatabaseProvider));
  }

  public static RoomAppModule_Companion_HealthAnnouncementRepositoryFactory create(
      Provider<RoomDatabaseImpl> roomDatabaseProvider) {
    // Stores a Dagger Provider directly, with no wrapping.
    return new RoomAppModule_Companion_HealthAnnouncementRepositoryFactory(roomDatabaseProvider);
  }

  public static ReadAnnouncementRepository healthAnnouncementRepository(RoomDatabaseImpl roomDatabase) {
    // checkNotNullFromProvides throws a NullPointerException on a null return, so injected code
    // always gets a repository.
    return Preconditions.checkNotNullFromProvides(RoomAppModule.Companion.healthAnnouncementRepository(roomDatabase));
  }
}
