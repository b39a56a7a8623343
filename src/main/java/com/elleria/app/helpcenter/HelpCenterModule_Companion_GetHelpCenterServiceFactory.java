/*
 * Builds the help-center service from two dependencies, the HTTP API and the error mapper, by
 * passing them to HelpCenterModule.Companion.getHelpCenterService. Each get() asks the API
 * provider first and the mapper provider second, then calls the Companion method; nothing is
 * cached in this class. The binding is recorded as ActivityScope with no qualifier.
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
public final class HelpCenterModule_Companion_GetHelpCenterServiceFactory implements Factory<HelpCenterService> {
  public final Provider<HelpCenterApi> apiProvider;

  public final Provider<ErrorMapper> mapperProvider;

  public HelpCenterModule_Companion_GetHelpCenterServiceFactory(
      Provider<HelpCenterApi> apiProvider, Provider<ErrorMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HelpCenterService get() {
    // Providers are read in argument order, so a failing API provider stops the call before the
    // mapper is requested.
    return getHelpCenterService(apiProvider.get(), mapperProvider.get());
  }

  public static HelpCenterModule_Companion_GetHelpCenterServiceFactory create(
      Provider<HelpCenterApi> apiProvider, Provider<ErrorMapper> mapperProvider) {
    return new HelpCenterModule_Companion_GetHelpCenterServiceFactory(apiProvider, mapperProvider);
  }

  public static HelpCenterModule_Companion_GetHelpCenterServiceFactory create(
      javax.inject.Provider<HelpCenterApi> apiProvider,
      javax.inject.Provider<ErrorMapper> mapperProvider) {
    // Each javax.inject provider is wrapped separately so the Dagger-typed constructor can take
    // them.
    return new HelpCenterModule_Companion_GetHelpCenterServiceFactory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(mapperProvider));
  }

  /**
   * Usable directly with ready instances, skipping the providers; a null return from the Companion
   * method throws NullPointerException.
   */
  public static HelpCenterService getHelpCenterService(HelpCenterApi api, ErrorMapper mapper) {
    return Preconditions.checkNotNullFromProvides(HelpCenterModule.Companion.getHelpCenterService(api, mapper));
  }
}
