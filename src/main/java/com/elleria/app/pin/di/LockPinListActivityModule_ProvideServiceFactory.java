/*
 * Supplies LockPinService by resolving an ILockPinApi and an ErrorMapper from stored providers and
 * passing them to the static provideService method, called on the LockPinListActivityModule class
 * rather than its Companion. Each get() resolves both providers afresh, since nothing is cached.
 */
package com.elleria.app.pin.di;

import com.elleria.app.pin.data.remote.api.ILockPinApi;
import com.elleria.app.pin.data.service.LockPinService;
import com.elleria.http.ErrorMapper;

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
public final class LockPinListActivityModule_ProvideServiceFactory implements Factory<LockPinService> {
  public final Provider<ILockPinApi> apiProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public LockPinListActivityModule_ProvideServiceFactory(Provider<ILockPinApi> apiProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  /**
   * Both providers are read before the module is called, the API first. A failure in either one
   * leaves the module method uncalled.
   */
  @Override
  public LockPinService get() {
    return provideService(apiProvider.get(), errorMapperProvider.get());
  }

  public static LockPinListActivityModule_ProvideServiceFactory create(
      javax.inject.Provider<ILockPinApi> apiProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider) {
    return new LockPinListActivityModule_ProvideServiceFactory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(errorMapperProvider));
  }

  public static LockPinListActivityModule_ProvideServiceFactory create(
      Provider<ILockPinApi> apiProvider, Provider<ErrorMapper> errorMapperProvider) {
    return new LockPinListActivityModule_ProvideServiceFactory(apiProvider, errorMapperProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here instead of reaching the
   * injection site.
   */
  public static LockPinService provideService(ILockPinApi api, ErrorMapper errorMapper) {
    return Preconditions.checkNotNullFromProvides(LockPinListActivityModule.provideService(api, errorMapper));
  }
}
