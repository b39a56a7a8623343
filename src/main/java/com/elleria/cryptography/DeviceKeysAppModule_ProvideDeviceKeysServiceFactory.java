/*
 * Builds the IDeviceKeysService by collecting eight dependencies and forwarding them to
 * DeviceKeysAppModule.provideDeviceKeysService. These are the device keys API, the repository, the
 * analytics tracker, the prefs factory, the multi-workspace service, the refresh handler, the
 * access token repository and the prefs. The constructor stores one provider per dependency, and
 * get() resolves them all on each call. The create overloads accept either javax.inject or Dagger
 * providers. Fields, constructor, get(), both create methods and the static provide method share
 * one parameter order.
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
 * The scope here is metadata only. This class holds no service instance, so keeping one service
 * for the application's lifetime depends on the code that wraps this factory.
 */
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class DeviceKeysAppModule_ProvideDeviceKeysServiceFactory implements Factory<IDeviceKeysService> {
  /**
   * Each provider field is read only inside get(). Storing providers rather than values defers
   * resolving every dependency until a service is actually requested.
   */
  public final Provider<IDeviceKeysApi> deviceKeysApiProvider;

  public final Provider<DeviceKeysRepository> deviceKeysRepositoryProvider;

  public final Provider<IAnalyticsTracker> analyticsTrackerProvider;

  public final Provider<IPrefsFactory> prefsFactoryProvider;

  public final Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider;

  public final Provider<ApiWithRefreshHandler> apiWithRefreshHandlerProvider;

  public final Provider<IAccessTokenRepository> accessTokenRepositoryProvider;

  public final Provider<IPrefs> prefsProvider;

  public DeviceKeysAppModule_ProvideDeviceKeysServiceFactory(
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
    // Java evaluates these arguments left to right, so the API provider is asked first and the
    // IPrefs provider last. An exception from any one stops the rest from being called and no
    // service is built. Each call resolves all eight afresh.
    return provideDeviceKeysService(deviceKeysApiProvider.get(), deviceKeysRepositoryProvider.get(), analyticsTrackerProvider.get(), prefsFactoryProvider.get(), multiWorkspaceServiceProvider.get(), apiWithRefreshHandlerProvider.get(), accessTokenRepositoryProvider.get(), prefsProvider.get());
  }

  public static DeviceKeysAppModule_ProvideDeviceKeysServiceFactory create(
      javax.inject.Provider<IDeviceKeysApi> deviceKeysApiProvider,
      javax.inject.Provider<DeviceKeysRepository> deviceKeysRepositoryProvider,
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider,
      javax.inject.Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider,
      javax.inject.Provider<ApiWithRefreshHandler> apiWithRefreshHandlerProvider,
      javax.inject.Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      javax.inject.Provider<IPrefs> prefsProvider) {
    // Every javax.inject provider is adapted to Dagger's Provider before construction, with
    // positions kept as they are.
    return new DeviceKeysAppModule_ProvideDeviceKeysServiceFactory(Providers.asDaggerProvider(deviceKeysApiProvider), Providers.asDaggerProvider(deviceKeysRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(prefsFactoryProvider), Providers.asDaggerProvider(multiWorkspaceServiceProvider), Providers.asDaggerProvider(apiWithRefreshHandlerProvider), Providers.asDaggerProvider(accessTokenRepositoryProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static DeviceKeysAppModule_ProvideDeviceKeysServiceFactory create(
      Provider<IDeviceKeysApi> deviceKeysApiProvider,
      Provider<DeviceKeysRepository> deviceKeysRepositoryProvider,
      Provider<IAnalyticsTracker> analyticsTrackerProvider,
      Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider,
      Provider<ApiWithRefreshHandler> apiWithRefreshHandlerProvider,
      Provider<IAccessTokenRepository> accessTokenRepositoryProvider,
      Provider<IPrefs> prefsProvider) {
    // Dagger providers are stored unwrapped. This overload wins over the one above when all
    // arguments have the Dagger type.
    return new DeviceKeysAppModule_ProvideDeviceKeysServiceFactory(deviceKeysApiProvider, deviceKeysRepositoryProvider, analyticsTrackerProvider, prefsFactoryProvider, multiWorkspaceServiceProvider, apiWithRefreshHandlerProvider, accessTokenRepositoryProvider, prefsProvider);
  }

  public static IDeviceKeysService provideDeviceKeysService(IDeviceKeysApi deviceKeysApi,
      DeviceKeysRepository deviceKeysRepository, IAnalyticsTracker tracker,
      IPrefsFactory prefsFactory, IMultiWorkspaceService multiWorkspaceService,
      ApiWithRefreshHandler apiWithRefreshHandler,
      IAccessTokenRepository accessTokenRepository, IPrefs prefs) {
    // A null from the module method becomes an exception here, so both get() and direct callers of
    // this method only ever receive a non-null service.
    return Preconditions.checkNotNullFromProvides(DeviceKeysAppModule.provideDeviceKeysService(deviceKeysApi, deviceKeysRepository, tracker, prefsFactory, multiWorkspaceService, apiWithRefreshHandler, accessTokenRepository, prefs));
  }
}
