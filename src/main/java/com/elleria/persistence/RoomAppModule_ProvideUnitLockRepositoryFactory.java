/*
 * Supplies a UnitLockRepository by pulling a RoomDatabaseImpl from its provider and passing it to
 * RoomAppModule.provideUnitLockRepository. Callers may use either create overload; the
 * javax.inject one adapts its argument with Providers.asDaggerProvider. The application scope is
 * recorded as metadata only.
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
public final class RoomAppModule_ProvideUnitLockRepositoryFactory implements Factory<UnitLockRepository> {
  public final Provider<RoomDatabaseImpl> databaseProvider;

  public RoomAppModule_ProvideUnitLockRepositoryFactory(
      Provider<RoomDatabaseImpl> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UnitLockRepository get() {
    // The database provider is consulted on each call, so two calls yield two module invocations
    // unless something outside caches the result.
    return provideUnitLockRepository(databaseProvider.get());
  }

  public static RoomAppModule_ProvideUnitLockRepositoryFactory create(
      javax.inject.Provider<RoomDatabaseImpl> databaseProvider) {
    return new RoomAppModule_ProvideUnitLockRepositoryFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomAppModule_ProvideUnitLockRepositoryFactory create(
      Provider<RoomDatabaseImpl> databaseProvider) {
    return new RoomAppModule_ProvideUnitLockRepositoryFactory(databaseProvider);
  }

  public static UnitLockRepository provideUnitLockRepository(RoomDatabaseImpl database) {
    // A null repository from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RoomAppModule.provideUnitLockRepository(database));
  }
}
