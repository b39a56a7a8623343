/*
 * Supplies a DoorDataRepository built by RoomAppModule.provideDoorDataRepository from a
 * RoomDatabaseImpl and a Gson instance, each read from its own provider. The create overloads
 * differ only in whether the providers must first be wrapped with Providers.asDaggerProvider. The
 * binding is tagged with the application scope, but the factory keeps no instance of its own.
 */
package com.elleria.persistence;

import com.google.gson.Gson;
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
public final class RoomAppModule_ProvideDoorDataRepositoryFactory implements Factory<DoorDataRepository> {
  public final Provider<RoomDatabaseImpl> databaseProvider;

  /**
   * The Gson provider is separate from the database one, so the repository uses whatever Gson
   * binding is in effect.
   */
  public final Provider<Gson> gsonProvider;

  public RoomAppModule_ProvideDoorDataRepositoryFactory(Provider<RoomDatabaseImpl> databaseProvider,
      Provider<Gson> gsonProvider) {
    this.databaseProvider = databaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DoorDataRepository get() {
    // The database is fetched first, then Gson, through left-to-right argument evaluation; both
    // providers are queried again on every call.
    return provideDoorDataRepository(databaseProvider.get(), gsonProvider.get());
  }

  public static RoomAppModule_ProvideDoorDataRepositoryFactory create(
      javax.inject.Provider<RoomDatabaseImpl> databaseProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    // Both javax.inject providers are adapted independently before construction.
    return new RoomAppModule_ProvideDoorDataRepositoryFactory(Providers.asDaggerProvider(databaseProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static RoomAppModule_ProvideDoorDataRepositoryFactory create(
      Provider<RoomDatabaseImpl> databaseProvider, Provider<Gson> gsonProvider) {
    return new RoomAppModule_ProvideDoorDataRepositoryFactory(databaseProvider, gsonProvider);
  }

  public static DoorDataRepository provideDoorDataRepository(RoomDatabaseImpl database, Gson gson) {
    // NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RoomAppModule.provideDoorDataRepository(database, gson));
  }
}
