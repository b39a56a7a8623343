/*
 * Creates the help-center service by handing the API and the error mapper to
 * HelpCenterModule.getHelpCenterService, the module's own method rather than its Companion's.
 * get() requests the API, then the mapper, on every call and keeps no instance, and the binding is
 * marked ActivityScope without a qualifier.
 */
package com.elleria.app.helpcenter;

import com.elleria.app.api.HelpCenterApi;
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
public final class HelpCenterModule_GetHelpCenterServiceFactory implements Factory<HelpCenterService> {
  public final Provider<HelpCenterApi> apiProvider;

  public final Provider<ErrorMapper> mapperProvider;

  public HelpCenterModule_GetHelpCenterServiceFactory(Provider<HelpCenterApi> apiProvider,
      Provider<ErrorMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HelpCenterService get() {
    // The API provider is asked before the mapper provider; if it throws, the mapper is never
    // requested.
    return getHelpCenterService(apiProvider.get(), mapperProvider.get());
  }

  public static HelpCenterModule_GetHelpCenterServiceFactory create(
      Provider<HelpCenterApi> apiProvider, Provider<ErrorMapper> mapperProvider) {
    return new HelpCenterModule_GetHelpCenterServiceFactory(apiProvider, mapperProvider);
  }

  public static HelpCenterModule_GetHelpCenterServiceFactory create(
      javax.inject.Provider<HelpCenterApi> apiProvider,
      javax.inject.Provider<ErrorMapper> mapperProvider) {
    // Both javax.inject providers are converted to Dagger's Provider type before reaching the
    // constructor.
    return new HelpCenterModule_GetHelpCenterServiceFactory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(mapperProvider));
  }

  public static HelpCenterService getHelpCenterService(HelpCenterApi api, ErrorMapper mapper) {
    // A null result from the module method is turned into a NullPointerException here rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(HelpCenterModule.getHelpCenterService(api, mapper));
  }
}
