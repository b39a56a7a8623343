/*
 * Dagger factory for the StidCardDownloader binding, built from seven dependencies: the lazy
 * client, an Android Context, the stid API, the analytics tracker, the error mapper, the pids
 * provider and the remote config helper. On each get() it reads every provider once, in
 * constructor order, and forwards the values to provideCardService on the StidAppModule INSTANCE,
 * then checks the result for null. The module method is named provideCardService but yields a
 * StidCardDownloader. The factory keeps no instance of its own, so sharing depends on the scoping
 * the component applies.
 */
package com.elleria.app.stid;

import android.content.Context;

import com.elleria.appcomponent.interfaces.IAnalyticsTracker;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.http.ErrorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ApplicationScope is metadata only; without a caching wrapper in the component, every get() calls
 * the module method again.
 */
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class StidAppModule_ProvideCardServiceFactory implements Factory<StidCardDownloader> {
  /**
   * The card downloader, scanner and stid service factories all take a StidLazyClient provider, so
   * the same client type flows into all three.
   */
  public final Provider<StidLazyClient> clientProvider;

  public final Provider<Context> contextProvider;

  public final Provider<IStidApi> stidApiProvider;

  public final Provider<IAnalyticsTracker> analyticsTrackerProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public final Provider<StidPidsProvider> pidsProviderProvider;

  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  public StidAppModule_ProvideCardServiceFactory(Provider<StidLazyClient> clientProvider,
      Provider<Context> contextProvider, Provider<IStidApi> stidApiProvider,
      Provider<IAnalyticsTracker> analyticsTrackerProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<StidPidsProvider> pidsProviderProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.stidApiProvider = stidApiProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.pidsProviderProvider = pidsProviderProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  @Override
  public StidCardDownloader get() {
    // Providers are resolved left to right; an exception from one stops the rest from being
    // queried, and no downloader is built.
    return provideCardService(clientProvider.get(), contextProvider.get(), stidApiProvider.get(), analyticsTrackerProvider.get(), errorMapperProvider.get(), pidsProviderProvider.get(), remoteConfigHelperProvider.get());
  }

  public static StidAppModule_ProvideCardServiceFactory create(
      javax.inject.Provider<StidLazyClient> clientProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IStidApi> stidApiProvider,
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider,
      javax.inject.Provider<StidPidsProvider> pidsProviderProvider,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    // Adapts all seven javax.inject providers with Providers.asDaggerProvider and delegates to the
    // constructor.
    return new StidAppModule_ProvideCardServiceFactory(Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(stidApiProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(errorMapperProvider), Providers.asDaggerProvider(pidsProviderProvider), Providers.asDaggerProvider(remoteConfigHelperProvider));
  }

  public static StidAppModule_ProvideCardServiceFactory create(
      Provider<StidLazyClient> clientProvider, Provider<Context> contextProvider,
      Provider<IStidApi> stidApiProvider, Provider<IAnalyticsTracker> analyticsTrackerProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<StidPidsProvider> pidsProviderProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    return new StidAppModule_ProvideCardServiceFactory(clientProvider, contextProvider, stidApiProvider, analyticsTrackerProvider, errorMapperProvider, pidsProviderProvider, remoteConfigHelperProvider);
  }

  public static StidCardDownloader provideCardService(StidLazyClient client, Context context,
      IStidApi stidApi, IAnalyticsTracker analyticsTracker, ErrorMapper errorMapper,
      StidPidsProvider pidsProvider, IRemoteConfigHelper remoteConfigHelper) {
    // StidAppModule is reached through its static INSTANCE field; a null return raises
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(StidAppModule.INSTANCE.provideCardService(client, context, stidApi, analyticsTracker, errorMapper, pidsProvider, remoteConfigHelper));
  }
}
