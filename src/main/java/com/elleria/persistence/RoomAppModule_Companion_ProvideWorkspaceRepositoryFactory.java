/*
 * Supplies a WorkspaceRepository by pulling a RoomDatabaseImpl from its provider and passing it to
 * RoomAppModule.Companion.provideWorkspaceRepository. Callers build it through either create
 * overload, and a javax.inject provider is wrapped into a Dagger provider first. The binding is
 * marked with the application scope.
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

/**
 * The scope name is only recorded as metadata; get() below still calls the module on every
 * invocation, so reuse of a single repository has to come from whatever holds this factory.
 */
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class RoomAppModule_Companion_ProvideWorkspaceRepositoryFactory implements Factory<WorkspaceRepository> {
  public final Provider<RoomDatabaseImpl> databaseProvider;

  public RoomAppModule_Companion_ProvideWorkspaceRepositoryFactory(
      Provider<RoomDatabaseImpl> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WorkspaceRepository get() {
    // The database is resolved at call time rather than in the constructor, so building the
    // factory does not open or create it.
    return provideWorkspaceRepository(databaseProvider.get());
  }

  public static RoomAppModule_Companion_ProvideWorkspaceRepositoryFactory create(
      javax.inject.Provider<RoomDatabaseImpl> databaseProvider) {
    return new RoomAppModule_Companion_ProvideWorkspaceRepositoryFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomAppModule_Companion_ProvideWorkspaceRepositoryFactory create(
      Provider<RoomDatabaseImpl> databaseProvider) {
    return new RoomAppModule_Companion_ProvideWorkspaceRepositoryFactory(databaseProvider);
  }

  public static WorkspaceRepository provideWorkspaceRepository(RoomDatabaseImpl database) {
    // A null result from the module method fails here with NullPointerException instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(RoomAppModule.Companion.provideWorkspaceRepository(database));
  }
}
