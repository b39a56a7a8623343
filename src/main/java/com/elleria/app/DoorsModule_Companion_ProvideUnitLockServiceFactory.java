/*
 * Builds a UnitLockService by handing five dependencies to
 * DoorsModule.Companion.provideUnitLockService: the unit locks API, a RemoteUnlockService, a
 * UnitLockRepository, an ErrorMapper and an IRemoteConfigHelper. The providers are stored at
 * construction and queried only inside get(), so building the factory creates no dependency. The
 * result is not kept, so two get() calls make two separate module calls. A null from the module
 * method is turned into a NullPointerException.
 */
package com.elleria.app;

import com.elleria.app.api.IUnitLocksApi;
import com.elleria.app.remoteunlock.RemoteUnlockService;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.http.ErrorMapper;
import com.elleria.persistence.UnitLockRepository;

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
public final class DoorsModule_Companion_ProvideUnitLockServiceFactory implements Factory<UnitLockService> {
  /**
   * Each of the five provider fields is final and public and is read only in get(). Changing one
   * means building a new factory.
   */
  public final Provider<IUnitLocksApi> unlocksApiProvider;

  public final Provider<RemoteUnlockService> remoteUnlockServiceProvider;

  public final Provider<UnitLockRepository> unitLockRepositoryProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  public DoorsModule_Companion_ProvideUnitLockServiceFactory(
      Provider<IUnitLocksApi> unlocksApiProvider,
      Provider<RemoteUnlockService> remoteUnlockServiceProvider,
      Provider<UnitLockRepository> unitLockRepositoryProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    this.unlocksApiProvider = unlocksApiProvider;
    this.remoteUnlockServiceProvider = remoteUnlockServiceProvider;
    this.unitLockRepositoryProvider = unitLockRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  @Override
  public UnitLockService get() {
    // Providers are called in parameter order, left to right. A failure in
    // remoteUnlockServiceProvider, for example, means unitLockRepositoryProvider and the two after
    // it are never touched and no UnitLockService is built.
    return provideUnitLockService(unlocksApiProvider.get(), remoteUnlockServiceProvider.get(), unitLockRepositoryProvider.get(), errorMapperProvider.get(), remoteConfigHelperProvider.get());
  }

  public static DoorsModule_Companion_ProvideUnitLockServiceFactory create(
      javax.inject.Provider<IUnitLocksApi> unlocksApiProvider,
      javax.inject.Provider<RemoteUnlockService> remoteUnlockServiceProvider,
      javax.inject.Provider<UnitLockRepository> unitLockRepositoryProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    // Each javax.inject.Provider is adapted with Providers.asDaggerProvider, so the constructor
    // only ever sees Dagger's own Provider type.
    return new DoorsModule_Companion_ProvideUnitLockServiceFactory(Providers.asDaggerProvider(unlocksApiProvider), Providers.asDaggerProvider(remoteUnlockServiceProvider), Providers.asDaggerProvider(unitLockRepositoryProvider), Providers.asDaggerProvider(errorMapperProvider), Providers.asDaggerProvider(remoteConfigHelperProvider));
  }

  public static DoorsModule_Companion_ProvideUnitLockServiceFactory create(
      Provider<IUnitLocksApi> unlocksApiProvider,
      Provider<RemoteUnlockService> remoteUnlockServiceProvider,
      Provider<UnitLockRepository> unitLockRepositoryProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    return new DoorsModule_Companion_ProvideUnitLockServiceFactory(unlocksApiProvider, remoteUnlockServiceProvider, unitLockRepositoryProvider, errorMapperProvider, remoteConfigHelperProvider);
  }

  public static UnitLockService provideUnitLockService(IUnitLocksApi unlocksApi,
      RemoteUnlockService remoteUnlockService, UnitLockRepository unitLockRepository,
      ErrorMapper errorMapper, IRemoteConfigHelper remoteConfigHelper) {
    // Delegates with the same argument order it receives. The null check wraps the module's
    // result, not the inputs.
    return Preconditions.checkNotNullFromProvides(DoorsModule.Companion.provideUnitLockService(unlocksApi, remoteUnlockService, unitLockRepository, errorMapper, remoteConfigHelper));
  }
}
