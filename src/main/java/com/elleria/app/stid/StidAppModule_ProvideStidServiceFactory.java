/*
 * Dagger factory for IStidService, which sits at the top of the stid dependency chain in this
 * package. It gathers seven values: the Context, the profile service and the remote config helper,
 * plus the StidCardDownloader, StidScanner, StidLazyClient and StidPidsProvider bindings that the
 * other factories here produce. On each get() every provider is read once, in constructor order,
 * and the values go to StidAppModule.INSTANCE.provideStidService, whose result is null-checked.
 * The downloader and scanner themselves depend on the client and the pids provider, so those types
 * reach the service both directly and inside those objects; whether they are the same instances
 * depends on the component's scoping.
 */
package com.elleria.app.stid;

import android.content.Context;

import com.elleria.appcomponent.interfaces.IProfileService;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.appcomponent.interfaces.IStidService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope appears only as metadata; this class stores providers, not a built service.
 */
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class StidAppModule_ProvideStidServiceFactory implements Factory<IStidService> {
  public final Provider<Context> contextProvider;

  public final Provider<IProfileService> profileServiceProvider;

  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  public final Provider<StidCardDownloader> cardDownloaderProvider;

  public final Provider<StidScanner> scannerProvider;

  public final Provider<StidLazyClient> clientProvider;

  public final Provider<StidPidsProvider> pidsProvider;

  public StidAppModule_ProvideStidServiceFactory(Provider<Context> contextProvider,
      Provider<IProfileService> profileServiceProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<StidCardDownloader> cardDownloaderProvider, Provider<StidScanner> scannerProvider,
      Provider<StidLazyClient> clientProvider, Provider<StidPidsProvider> pidsProvider) {
    this.contextProvider = contextProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.cardDownloaderProvider = cardDownloaderProvider;
    this.scannerProvider = scannerProvider;
    this.clientProvider = clientProvider;
    this.pidsProvider = pidsProvider;
  }

  @Override
  public IStidService get() {
    // The downloader and scanner providers are read before the client and pids providers, so
    // resolving them may already have requested a client and a pids provider internally.
    return provideStidService(contextProvider.get(), profileServiceProvider.get(), remoteConfigHelperProvider.get(), cardDownloaderProvider.get(), scannerProvider.get(), clientProvider.get(), pidsProvider.get());
  }

  public static StidAppModule_ProvideStidServiceFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IProfileService> profileServiceProvider,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      javax.inject.Provider<StidCardDownloader> cardDownloaderProvider,
      javax.inject.Provider<StidScanner> scannerProvider,
      javax.inject.Provider<StidLazyClient> clientProvider,
      javax.inject.Provider<StidPidsProvider> pidsProvider) {
    // Adapter overload: each javax.inject provider is wrapped with Providers.asDaggerProvider.
    return new StidAppModule_ProvideStidServiceFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(profileServiceProvider), Providers.asDaggerProvider(remoteConfigHelperProvider), Providers.asDaggerProvider(cardDownloaderProvider), Providers.asDaggerProvider(scannerProvider), Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(pidsProvider));
  }

  public static StidAppModule_ProvideStidServiceFactory create(Provider<Context> contextProvider,
      Provider<IProfileService> profileServiceProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<StidCardDownloader> cardDownloaderProvider, Provider<StidScanner> scannerProvider,
      Provider<StidLazyClient> clientProvider, Provider<StidPidsProvider> pidsProvider) {
    return new StidAppModule_ProvideStidServiceFactory(contextProvider, profileServiceProvider, remoteConfigHelperProvider, cardDownloaderProvider, scannerProvider, clientProvider, pidsProvider);
  }

  /**
   * Parameter names differ from the field names (stidCardService for the downloader, lazyClient
   * for the client), but the order matches the constructor's.
   */
  public static IStidService provideStidService(Context context, IProfileService profileService,
      IRemoteConfigHelper remoteConfigHelper, StidCardDownloader stidCardService,
      StidScanner stidScannerService, StidLazyClient lazyClient, StidPidsProvider stidPidsProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(StidAppModule.INSTANCE.provideStidService(context, profileService, remoteConfigHelper, stidCardService, stidScannerService, lazyClient, stidPidsProvider));
  }
}
