/*
 * Builds a RemoteUnlockService from an IRemoteUnlock and an ErrorMapper by delegating to
 * DoorsModule.Companion.provideRemoteUnlockService. Both dependencies are fetched from providers
 * at call time. The two create overloads differ only in whether the providers are javax.inject
 * ones that need wrapping with Providers.asDaggerProvider. Each get() builds a fresh result, and
 * this factory holds no instance.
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
public final class DoorsModule_Companion_ProvideRemoteUnlockServiceFactory implements Factory<RemoteUnlockService> {
  public final Provider<IRemoteUnlock> unlockProvider;

  public final Provider<ErrorMapper> mapperProvider;

  public DoorsModule_Companion_ProvideRemoteUnlockServiceFactory(
      Provider<IRemoteUnlock> unlockProvider, Provider<ErrorMapper> mapperProvider) {
    this.unlockProvider = unlockProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RemoteUnlockService get() {
    // Java evaluates arguments left to right, so unlockProvider is asked first. If it throws,
    // mapperProvider is never called.
    return provideRemoteUnlockService(unlockProvider.get(), mapperProvider.get());
  }

  public static DoorsModule_Companion_ProvideRemoteUnlockServiceFactory create(
      javax.inject.Provider<IRemoteUnlock> unlockProvider,
      javax.inject.Provider<ErrorMapper> mapperProvider) {
    return new DoorsModule_Companion_ProvideRemoteUnlockServiceFactory(Providers.asDaggerProvider(unlockProvider), Providers.asDaggerProvider(mapperProvider));
  }

  public static DoorsModule_Companion_ProvideRemoteUnlockServiceFactory create(
      Provider<IRemoteUnlock> unlockProvider, Provider<ErrorMapper> mapperProvider) {
    return new DoorsModule_Companion_ProvideRemoteUnlockServiceFactory(unlockProvider, mapperProvider);
  }

  public static RemoteUnlockService provideRemoteUnlockService(IRemoteUnlock unlock,
      ErrorMapper mapper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of this static helper never receive null.
    return Preconditions.checkNotNullFromProvides(DoorsModule.Companion.provideRemoteUnlockService(unlock, mapper));
  }
}
