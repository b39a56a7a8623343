/*
 * Supplies a UserProfileRepository by taking a RoomDatabaseImpl from its provider and passing it
 * to the static RoomAppModule.provideUserProfileRepository, the module-class counterpart of the
 * Companion factory for the same type. The empty @ScopeMetadata records no scope, and the
 * javax.inject create overload wraps its provider first.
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
public final class RoomAppModule_ProvideUserProfileRepositoryFactory implements Factory<UserProfileRepository> {
  public final Provider<RoomDatabaseImpl> databaseProvider;

  public RoomAppModule_ProvideUserProfileRepositoryFactory(
      Provider<RoomDatabaseImpl> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserProfileRepository get() {
    // No instance is kept, so each request resolves the database again and builds a new repository
    // through the module.
    return provideUserProfileRepository(databaseProvider.get());
  }

  public static RoomAppModule_ProvideUserProfileRepositoryFactory create(
      javax.inject.Provider<RoomDatabaseImpl> databaseProvider) {
    return new RoomAppModule_ProvideUserProfileRepositoryFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomAppModule_ProvideUserProfileRepositoryFactory create(
      Provider<RoomDatabaseImpl> databaseProvider) {
    return new RoomAppModule_ProvideUserProfileRepositoryFactory(databaseProvider);
  }

  public static UserProfileRepository provideUserProfileRepository(RoomDatabaseImpl database) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(RoomAppModule.provideUserProfileRepository(database));
  }
}
