/*
 * Dagger factory that supplies StidPidsProvider by combining the remote config helper and the
 * profile service through StidAppModule.providePidProvider. The result feeds the card downloader,
 * scanner and stid service factories, each of which lists StidPidsProvider among its dependencies.
 * The providers are stored as given and queried on every get() call.
 */
package com.elleria.app.stid;

import com.elleria.appcomponent.interfaces.IProfileService;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No instance is held here even though the binding carries ApplicationScope metadata.
 */
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class StidAppModule_ProvidePidProviderFactory implements Factory<StidPidsProvider> {
  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  public final Provider<IProfileService> profileServiceProvider;

  public StidAppModule_ProvidePidProviderFactory(
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IProfileService> profileServiceProvider) {
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public StidPidsProvider get() {
    // The remote config helper is read before the profile service, matching the module method's
    // parameter order.
    return providePidProvider(remoteConfigHelperProvider.get(), profileServiceProvider.get());
  }

  public static StidAppModule_ProvidePidProviderFactory create(
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      javax.inject.Provider<IProfileService> profileServiceProvider) {
    // Both javax.inject providers are adapted to Dagger's Provider type before the factory is
    // built.
    return new StidAppModule_ProvidePidProviderFactory(Providers.asDaggerProvider(remoteConfigHelperProvider), Providers.asDaggerProvider(profileServiceProvider));
  }

  public static StidAppModule_ProvidePidProviderFactory create(
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IProfileService> profileServiceProvider) {
    return new StidAppModule_ProvidePidProviderFactory(remoteConfigHelperProvider, profileServiceProvider);
  }

  public static StidPidsProvider providePidProvider(IRemoteConfigHelper remoteConfigHelper,
      IProfileService profileService) {
    // The module's return value must be non-null; otherwise checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(StidAppModule.INSTANCE.providePidProvider(remoteConfigHelper, profileService));
  }
}
