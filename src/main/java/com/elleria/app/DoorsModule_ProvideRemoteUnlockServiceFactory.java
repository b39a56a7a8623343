/*
 * Builds a RemoteUnlockService from an IRemoteUnlock and an ErrorMapper through the static
 * DoorsModule.provideRemoteUnlockService, as opposed to the Companion method. Both dependencies
 * are requested only when get() runs, and each call creates its result anew.
 */
package com.elleria.app;

import com.elleria.app.api.IRemoteUnlock;
import com.elleria.app.remoteunlock.RemoteUnlockService;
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
public final class DoorsModule_ProvideRemoteUnlockServiceFactory implements Factory<RemoteUnlockService> {
  public final Provider<IRemoteUnlock> unlockProvider;

  public final Provider<ErrorMapper> mapperProvider;

  public DoorsModule_ProvideRemoteUnlockServiceFactory(Provider<IRemoteUnlock> unlockProvider,
      Provider<ErrorMapper> mapperProvider) {
    this.unlockProvider = unlockProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RemoteUnlockService get() {
    // unlockProvider is queried before mapperProvider because Java evaluates arguments left to
    // right. If the first throws, the second is skipped.
    return provideRemoteUnlockService(unlockProvider.get(), mapperProvider.get());
  }

  public static DoorsModule_ProvideRemoteUnlockServiceFactory create(
      javax.inject.Provider<IRemoteUnlock> unlockProvider,
      javax.inject.Provider<ErrorMapper> mapperProvider) {
    // Adapts javax.inject providers with Providers.asDaggerProvider. The overload below takes
    // Dagger providers unchanged.
    return new DoorsModule_ProvideRemoteUnlockServiceFactory(Providers.asDaggerProvider(unlockProvider), Providers.asDaggerProvider(mapperProvider));
  }

  public static DoorsModule_ProvideRemoteUnlockServiceFactory create(
      Provider<IRemoteUnlock> unlockProvider, Provider<ErrorMapper> mapperProvider) {
    return new DoorsModule_ProvideRemoteUnlockServiceFactory(unlockProvider, mapperProvider);
  }

  public static RemoteUnlockService provideRemoteUnlockService(IRemoteUnlock unlock,
      ErrorMapper mapper) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(DoorsModule.provideRemoteUnlockService(unlock, mapper));
  }
}
