/*
 * Builds the IDeviceKeysService from eight dependencies: the device keys API, the repository, the
 * analytics tracker, the prefs factory, the multi-workspace service, the refresh handler, the
 * access token repository and the prefs. The constructor stores one provider per dependency. get()
 * resolves all of them and forwards the values to
 * DeviceKeysAppModule.Companion.provideDeviceKeysService, and the create overloads build the
 * factory from either provider type. The same parameter order runs through the fields, the
 * constructor, get(), both create methods and the static provide method.
 */
package com.elleria.cryptography;

import com.elleria.appcomponent.interfaces.IAnalyticsTracker;
import com.elleria.appcomponent.interfaces.IDeviceKeysService;
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IPrefsFactory;
import com.elleria.cryptography.api.IDeviceKeysApi;
import com.elleria.http.ApiWithRefreshHandler;
import com.elleria.http.IAccessTokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier are recorded only as metadata. The factory keeps no instance, so caching the
 * service for the application's lifetime is up to the code that holds this factory.
 */
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class DeviceKeysAppModule_Companion_ProvideDeviceKeysServiceFactory implements Factory<IDeviceKeysService> {
  /**
   * Each field holds one dependency's provider and is read only in get(). The providers are kept
   * rather than their values, so nothing is resolved until a service is requested.
   */
  public final Provider<IDeviceKeysApi> deviceKeysApiProvider;

  public final Provider<DeviceKeysRepository> deviceKeysRepositoryProvider;

  public final Provider<IAnalyticsTracker> analyticsTrackerProvider;

  public final Provider<IPrefsFactory> prefsFactoryProvider;

  public final Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider;

  public final Provider<ApiWithRefreshHandler> apiWithRefreshHandlerProvider;

  public final Provider<IAccessTokenRepository> accessTokenRepositoryProvider;

  public final Provider<IPrefs> prefsProvider;

  public DeviceKeysAppModule_Companion_ProvideDeviceKeysServiceFactory(
      Provider<IDeviceKeysApi> deviceKeysApiProvider,
      Provider<DeviceKeysRepository> deviceKeysRepositoryProvider,
      Provider<IAnalyticsTracker> analyticsTrackerProvider,
      Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider,
      Provider<ApiWithRefreshHandler> apiWithRefreshHandlerProvider,
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<IPrefs> prefsProvider) {
    this.deviceKeysApiProvider = deviceKeysApiProvider;
    this.deviceKeysRepositoryProvider = deviceKeysRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.prefsFactoryProvider = prefsFactoryProvider;
    this.multiWorkspaceServiceProvider = multiWorkspaceServiceProvider;
    this.apiWithRefreshHandlerProvider = apiWithRefreshHandlerProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public IDeviceKeysService get() {
    // Arguments are evaluated left to right, so the providers are asked in declared order, API
    // first and IPrefs last. If one throws, the ones after it are not called and no service is
    // built. Every call resolves all eight again.
    return provideDeviceKeysService(deviceKeysApiProvider.get(), deviceKeysRepositoryProvider.get(), analyticsTrackerProvider.get(), prefsFactoryProvider.get(), multiWorkspaceServiceProvider.get(), apiWithRefreshHandlerProvider.get(), accessTokenRepositoryProvider.get(), prefsProvider.get());
  }

  public static DeviceKeysAppModule_Companion_ProvideDeviceKeysServiceFactory create(
      javax.inject.Provider<IDeviceKeysApi> deviceKeysApiProvider,
      javax.inject.Provider<DeviceKeysRepository> deviceKeysRepositoryProvider,
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider,
      javax.inject.Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider,
      javax.inject.Provider<ApiWithRefreshHandler> apiWithRefreshHandlerProvider,
      javax.inject.Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      javax.inject.Provider<IPrefs> prefsProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider before the constructor sees it,
    // and the argument positions stay unchanged.
    return new DeviceKeysAppModule_Companion_ProvideDeviceKeysServiceFactory(Providers.asDaggerProvider(deviceKeysApiProvider), Providers.asDaggerProvider(deviceKeysRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(prefsFactoryProvider), Providers.asDaggerProvider(multiWorkspaceServiceProvider), Providers.asDaggerProvider(apiWithRefreshHandlerProvider), Providers.asDaggerProvider(accessTokenRepositoryProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static DeviceKeysAppModule_Companion_ProvideDeviceKeysServiceFactory create(
      Provider<IDeviceKeysApi> deviceKeysApiProvider,
      Provider<DeviceKeysRepository> deviceKeysRepositoryProvider,
      Provider<IAnalyticsTracker> analyticsTrackerProvider,
      Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider,
      Provider<ApiWithRefreshHandler> apiWithRefreshHandlerProvider,
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<IPrefs> prefsProvider) {
    // Dagger providers pass through as they are. Java picks this overload over the one above when
    // every argument has the Dagger type.
    return new DeviceKeysAppModule_Companion_ProvideDeviceKeysServiceFactory(deviceKeysApiProvider, deviceKeysRepositoryProvider, analyticsTrackerProvider, prefsFactoryProvider, multiWorkspaceServiceProvider, apiWithRefreshHandlerProvider, accessTokenRepositoryProvider, prefsProvider);
  }

  public static IDeviceKeysService provideDeviceKeysService(IDeviceKeysApi deviceKeysApi,
      DeviceKeysRepository deviceKeysRepository, IAnalyticsTracker tracker,
      IPrefsFactory prefsFactory, IMultiWorkspaceService multiWorkspaceService,
      ApiWithRefreshHandler apiWithRefreshHandler,
      IAccessTokenRepository accessTokenRepository, IPrefs prefs) {
    // A null from the module method is turned into an exception here, so callers of both get() and
    // this method can rely on a non-null service.
    return Preconditions.checkNotNullFromProvides(DeviceKeysAppModule.Companion.provideDeviceKeysService(deviceKeysApi, deviceKeysRepository, tracker, prefsFactory, multiWorkspaceService, apiWithRefreshHandler, accessTokenRepository, prefs));
  }
}
