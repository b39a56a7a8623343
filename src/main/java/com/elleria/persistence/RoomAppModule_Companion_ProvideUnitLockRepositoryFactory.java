/*
 * Supplies a UnitLockRepository for injection: get() takes a RoomDatabaseImpl from the stored
 * provider and passes it to the static provideUnitLockRepository, which calls
 * RoomAppModule.Companion.provideUnitLockRepository and rejects a null result. Callers construct
 * it through either create overload.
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
public final class RoomAppModule_Companion_ProvideUnitLockRepositoryFactory implements Factory<UnitLockRepository> {
  // Asked for the database on every get(); the factory holds no repository itself.
  public final Provider<RoomDatabaseImpl> roomDatabaseProvider;

  public RoomAppModule_Companion_ProvideUnitLockRepositoryFactory(
      Provider<RoomDatabaseImpl> roomDatabaseProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public UnitLockRepository get() {
    // Each call fetches the database and invokes the companion method again; no result is kept
    // between calls.
    return provideUnitLockRepository(roomDatabaseProvider.get());
  }

  public static RoomAppModule_Companion_ProvideUnitLockRepositoryFactory create(
      javax.inject.Provider<RoomDatabaseImpl> roomDatabaseProvider) {
    // Providers.asDaggerProvider adapts the javax.inject.Provider so it fits the field's Dagger
    // Provider type.
    return new RoomAppModule_Companion_ProvideUnitLockRepositoryFactory(Providers.asDaggerProvider(roomDatabaseProvider));
  }

  public static RoomAppModule_Companion_ProvideUnitLockRepositoryFactory create(
      Provider<RoomDatabaseImpl> roomDatabaseProvider) {
    // Takes a Dagger Provider and stores it unchanged.
    return new RoomAppModule_Companion_ProvideUnitLockRepositoryFactory(roomDatabaseProvider);
  }

  public static UnitLockRepository provideUnitLockRepository(RoomDatabaseImpl roomDatabase) {
    // checkNotNullFromProvides throws a NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(RoomAppModule.Companion.provideUnitLockRepository(roomDatabase));
  }
}
