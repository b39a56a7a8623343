/*
 * Builds a UnitLockService via the static DoorsModule.provideUnitLockService from five
 * dependencies: IUnitLocksApi, RemoteUnlockService, UnitLockRepository, ErrorMapper and
 * IRemoteConfigHelper. The factory keeps one provider for each and resolves them only inside
 * get(), never at construction. Every get() runs the module method again with freshly fetched
 * arguments. A null result is turned into a NullPointerException rather than handed to the
 * injection site.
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
public final class DoorsModule_ProvideUnitLockServiceFactory implements Factory<UnitLockService> {
  /**
   * These five provider fields are set once in the constructor and read only by get().
   */
  public final Provider<IUnitLocksApi> unlocksApiProvider;

  public final Provider<RemoteUnlockService> remoteUnlockServiceProvider;

  public final Provider<UnitLockRepository> unitLockRepositoryProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  /**
   * Stores the providers without calling them, so constructing the factory creates none of the
   * five dependencies.
   */
  public DoorsModule_ProvideUnitLockServiceFactory(Provider<IUnitLocksApi> unlocksApiProvider,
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
    // Providers are resolved left to right. If remoteUnlockServiceProvider throws, the repository,
    // mapper and config helper providers are never called.
    return provideUnitLockService(unlocksApiProvider.get(), remoteUnlockServiceProvider.get(), unitLockRepositoryProvider.get(), errorMapperProvider.get(), remoteConfigHelperProvider.get());
  }

  public static DoorsModule_ProvideUnitLockServiceFactory create(
      javax.inject.Provider<IUnitLocksApi> unlocksApiProvider,
      javax.inject.Provider<RemoteUnlockService> remoteUnlockServiceProvider,
      javax.inject.Provider<UnitLockRepository> unitLockRepositoryProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    // Wraps each of the five javax.inject providers with Providers.asDaggerProvider, in the same
    // order as the constructor's parameters.
    return new DoorsModule_ProvideUnitLockServiceFactory(Providers.asDaggerProvider(unlocksApiProvider), Providers.asDaggerProvider(remoteUnlockServiceProvider), Providers.asDaggerProvider(unitLockRepositoryProvider), Providers.asDaggerProvider(errorMapperProvider), Providers.asDaggerProvider(remoteConfigHelperProvider));
  }

  public static DoorsModule_ProvideUnitLockServiceFactory create(
      Provider<IUnitLocksApi> unlocksApiProvider,
      Provider<RemoteUnlockService> remoteUnlockServiceProvider,
      Provider<UnitLockRepository> unitLockRepositoryProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    return new DoorsModule_ProvideUnitLockServiceFactory(unlocksApiProvider, remoteUnlockServiceProvider, unitLockRepositoryProvider, errorMapperProvider, remoteConfigHelperProvider);
  }

  public static UnitLockService provideUnitLockService(IUnitLocksApi unlocksApi,
      RemoteUnlockService remoteUnlockService, UnitLockRepository unitLockRepository,
      ErrorMapper errorMapper, IRemoteConfigHelper remoteConfigHelper) {
    // Passes arguments through in the order received. Only the module's return value is
    // null-checked, not the inputs.
    return Preconditions.checkNotNullFromProvides(DoorsModule.provideUnitLockService(unlocksApi, remoteUnlockService, unitLockRepository, errorMapper, remoteConfigHelper));
  }
}
