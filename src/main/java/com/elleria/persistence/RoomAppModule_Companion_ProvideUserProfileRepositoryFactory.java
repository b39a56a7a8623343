/*
 * Supplies a UserProfileRepository on request by taking a RoomDatabaseImpl from the stored
 * provider and handing it to RoomAppModule.Companion.provideUserProfileRepository. Both create
 * overloads build the same factory; the javax.inject form is first wrapped by
 * Providers.asDaggerProvider so that one field type serves both callers. The empty @ScopeMetadata
 * records no scope.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomAppModule_Companion_ProvideUserProfileRepositoryFactory implements Factory<UserProfileRepository> {
  public final Provider<RoomDatabaseImpl> databaseProvider;

  public RoomAppModule_Companion_ProvideUserProfileRepositoryFactory(
      Provider<RoomDatabaseImpl> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserProfileRepository get() {
    // Each call asks the provider for the database again and calls the module again, so nothing is
    // cached here.
    return provideUserProfileRepository(databaseProvider.get());
  }

  public static RoomAppModule_Companion_ProvideUserProfileRepositoryFactory create(
      javax.inject.Provider<RoomDatabaseImpl> databaseProvider) {
    return new RoomAppModule_Companion_ProvideUserProfileRepositoryFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomAppModule_Companion_ProvideUserProfileRepositoryFactory create(
      Provider<RoomDatabaseImpl> databaseProvider) {
    return new RoomAppModule_Companion_ProvideUserProfileRepositoryFactory(databaseProvider);
  }

  public static UserProfileRepository provideUserProfileRepository(RoomDatabaseImpl database) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(RoomAppModule.Companion.provideUserProfileRepository(database));
  }
}
