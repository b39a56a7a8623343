/*
 * Supplies a WorkspaceRepository from a RoomDatabaseImpl by calling the static
 * RoomAppModule.provideWorkspaceRepository rather than the Companion version. The database comes
 * from the stored provider on each request. The javax.inject create overload adapts its argument
 * with Providers.asDaggerProvider. The binding carries the application scope as metadata.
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
public final class RoomAppModule_ProvideWorkspaceRepositoryFactory implements Factory<WorkspaceRepository> {
  public final Provider<RoomDatabaseImpl> databaseProvider;

  public RoomAppModule_ProvideWorkspaceRepositoryFactory(
      Provider<RoomDatabaseImpl> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WorkspaceRepository get() {
    // Resolving the database here, not in the constructor, means creating the factory has no cost
    // until a repository is requested.
    return provideWorkspaceRepository(databaseProvider.get());
  }

  public static RoomAppModule_ProvideWorkspaceRepositoryFactory create(
      javax.inject.Provider<RoomDatabaseImpl> databaseProvider) {
    return new RoomAppModule_ProvideWorkspaceRepositoryFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomAppModule_ProvideWorkspaceRepositoryFactory create(
      Provider<RoomDatabaseImpl> databaseProvider) {
    return new RoomAppModule_ProvideWorkspaceRepositoryFactory(databaseProvider);
  }

  public static WorkspaceRepository provideWorkspaceRepository(RoomDatabaseImpl database) {
    // A null return from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoomAppModule.provideWorkspaceRepository(database));
  }
}
