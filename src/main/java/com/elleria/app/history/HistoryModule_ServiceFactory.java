/*
 * Assembles the history service from five dependencies: the history API, the error mapper, the
 * host activity, the remote config helper and the profile service. get() reads every provider in
 * that order and passes the values to HistoryModule.service, keeping no instance of its own. The
 * binding is recorded as ActivityScope with no qualifier, and the activity dependency means the
 * service can only be built where an AppCompatActivity is available.
 */
package com.elleria.app.history;

import androidx.appcompat.app.AppCompatActivity;

import com.elleria.app.history.api.IHistoryApi;
import com.elleria.appcomponent.interfaces.IProfileService;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.http.ErrorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.elleria.appscopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class HistoryModule_ServiceFactory implements Factory<HistoryService> {
  public final Provider<IHistoryApi> apiProvider;

  public final Provider<ErrorMapper> mapperProvider;

  /**
   * Source of the host activity passed to the module method.
   */
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  public final Provider<IProfileService> profileServiceProvider;

  public HistoryModule_ServiceFactory(Provider<IHistoryApi> apiProvider,
      Provider<ErrorMapper> mapperProvider, Provider<AppCompatActivity> activityProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IProfileService> profileServiceProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.activityProvider = activityProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public HistoryService get() {
    // Providers are read left to right, so a throwing provider stops the call before any later
    // provider is requested.
    return service(apiProvider.get(), mapperProvider.get(), activityProvider.get(), remoteConfigHelperProvider.get(), profileServiceProvider.get());
  }

  public static HistoryModule_ServiceFactory create(Provider<IHistoryApi> apiProvider,
      Provider<ErrorMapper> mapperProvider, Provider<AppCompatActivity> activityProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IProfileService> profileServiceProvider) {
    return new HistoryModule_ServiceFactory(apiProvider, mapperProvider, activityProvider, remoteConfigHelperProvider, profileServiceProvider);
  }

  public static HistoryModule_ServiceFactory create(
      javax.inject.Provider<IHistoryApi> apiProvider,
      javax.inject.Provider<ErrorMapper> mapperProvider,
      javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      javax.inject.Provider<IProfileService> profileServiceProvider) {
    // Each of the five javax.inject providers is wrapped individually for the Dagger-typed
    // constructor.
    return new HistoryModule_ServiceFactory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(mapperProvider), Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(remoteConfigHelperProvider), Providers.asDaggerProvider(profileServiceProvider));
  }

  /**
   * Can be called with ready instances to build a service without providers; the argument order
   * must match HistoryModule.service.
   */
  public static HistoryService service(IHistoryApi api, ErrorMapper mapper,
      AppCompatActivity activity, IRemoteConfigHelper remoteConfigHelper,
      IProfileService profileService) {
    // A null return from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HistoryModule.service(api, mapper, activity, remoteConfigHelper, profileService));
  }
}
