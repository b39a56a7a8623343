/*
 * Supplies LockPinService by resolving an ILockPinApi and an ErrorMapper from stored providers and
 * passing them to provideService on the Companion object of LockPinListActivityModule. The static
 * provideService helper does the forwarding and throws NullPointerException if the companion
 * returns null, so no null service is injected. Nothing is cached: each get() resolves both
 * dependencies again and returns the result of a new companion call.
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
public final class LockPinListActivityModule_Companion_ProvideServiceFactory implements Factory<LockPinService> {
  public final Provider<ILockPinApi> apiProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public LockPinListActivityModule_Companion_ProvideServiceFactory(Provider<ILockPinApi> apiProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  /**
   * The API is fetched before the error mapper, matching provideService's parameter order. If
   * either provider throws, the companion method is never reached.
   */
  @Override
  public LockPinService get() {
    return provideService(apiProvider.get(), errorMapperProvider.get());
  }

  public static LockPinListActivityModule_Companion_ProvideServiceFactory create(
      javax.inject.Provider<ILockPinApi> apiProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider) {
    return new LockPinListActivityModule_Companion_ProvideServiceFactory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(errorMapperProvider));
  }

  public static LockPinListActivityModule_Companion_ProvideServiceFactory create(
      Provider<ILockPinApi> apiProvider, Provider<ErrorMapper> errorMapperProvider) {
    return new LockPinListActivityModule_Companion_ProvideServiceFactory(apiProvider, errorMapperProvider);
  }

  public static LockPinService provideService(ILockPinApi api, ErrorMapper errorMapper) {
    return Preconditions.checkNotNullFromProvides(LockPinListActivityModule.Companion.provideService(api, errorMapper));
  }
}
