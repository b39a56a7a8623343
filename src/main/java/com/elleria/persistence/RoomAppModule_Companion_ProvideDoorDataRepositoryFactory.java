/*
 * Supplies a DoorDataRepository for injection from two inputs, a RoomDatabaseImpl and a Gson
 * instance. get() pulls both from stored providers and passes them to the static
 * provideDoorDataRepository, which calls RoomAppModule.Companion.provideDoorDataRepository and
 * rejects a null result. The create overloads differ only in whether the providers need adapting
 * to Dagger's Provider type.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomAppModule_Companion_ProvideDoorDataRepositoryFactory implements Factory<DoorDataRepository> {
  // Database source, read on each get().
  public final Provider<RoomDatabaseImpl> roomDatabaseProvider;

  // Gson source, read on each get() after the database.
  public final Provider<Gson> gsonProvider;

  public RoomAppModule_Companion_ProvideDoorDataRepositoryFactory(
      Provider<RoomDatabaseImpl> roomDatabaseProvider, Provider<Gson> gsonProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DoorDataRepository get() {
    // Arguments are evaluated left to right, so the database is obtained before Gson; nothing is
    // cached, so each call repeats both lookups and the module call.
    return provideDoorDataRepository(roomDatabaseProvider.get(), gsonProvider.get());
  }

  public static RoomAppModule_Companion_ProvideDoorDataRepositoryFactory create(
      javax.inject.Provider<RoomDatabaseImpl> roomDatabaseProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    // Both javax.inject.Providers are wrapped with Providers.asDaggerProvider before construction.
    return new RoomAppModule_Companion_ProvideDoorDataRepositoryFactory(Providers.asDaggerProvider(roomDatabaseProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static RoomAppModule_Companion_ProvideDoorDataRepositoryFactory create(
      Provider<RoomDatabaseImpl> roomDatabaseProvider, Provider<Gson> gsonProvider) {
    // Already Dagger Providers, so they are kept unchanged.
    return new RoomAppModule_Companion_ProvideDoorDataRepositoryFactory(roomDatabaseProvider, gsonProvider);
  }

  public static DoorDataRepository provideDoorDataRepository(RoomDatabaseImpl roomDatabase,
      Gson gson) {
    // A null from the companion method becomes a NullPointerException here, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(RoomAppModule.Companion.provideDoorDataRepository(roomDatabase, gson));
  }
}
