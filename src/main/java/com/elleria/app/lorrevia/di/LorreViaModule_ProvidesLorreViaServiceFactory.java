/*
 * Supplies LorreViaService through LorreViaModule's providesLorreViaService method, fed with four
 * dependencies read from stored providers. get() resolves the PinManagementApi, ErrorMapper,
 * IProfileService and IRemoteConfigHelper. The static providesLorreViaService helper then forwards
 * them to the module's INSTANCE and rejects a null result. The create overloads build the factory
 * from either javax.inject or Dagger internal providers, adapting the former. Code without
 * providers can call the static helper directly.
 */
package com.elleria.app.lorrevia.di;

import com.elleria.app.lorrevia.data.remote.api.PinManagementApi;
import com.elleria.app.lorrevia.data.service.LorreViaService;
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

/**
 * Unscoped: every get() calls the module method again, so each injection point receives its own
 * LorreViaService. This binding goes through LorreViaModule, not the constructor path used
 * by LorreViaService_Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LorreViaModule_ProvidesLorreViaServiceFactory implements Factory<LorreViaService> {
  /**
   * Set once by the constructor. Each call to get() reads every provider exactly once, so a
   * provider that creates new objects yields fresh dependencies for each service.
   */
  public final Provider<PinManagementApi> pinManagementApiProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public final Provider<IProfileService> profileServiceProvider;

  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  public LorreViaModule_ProvidesLorreViaServiceFactory(
      Provider<PinManagementApi> pinManagementApiProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<IProfileService> profileServiceProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    this.pinManagementApiProvider = pinManagementApiProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  @Override
  public LorreViaService get() {
    // Dependencies are fetched in the order providesLorreViaService declares them: api, error
    // mapper, profile service, remote config helper.
    return providesLorreViaService(pinManagementApiProvider.get(), errorMapperProvider.get(), profileServiceProvider.get(), remoteConfigHelperProvider.get());
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider so the constructor receives a
   * single provider type.
   */
  public static LorreViaModule_ProvidesLorreViaServiceFactory create(
      javax.inject.Provider<PinManagementApi> pinManagementApiProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider,
      javax.inject.Provider<IProfileService> profileServiceProvider,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    return new LorreViaModule_ProvidesLorreViaServiceFactory(Providers.asDaggerProvider(pinManagementApiProvider), Providers.asDaggerProvider(errorMapperProvider), Providers.asDaggerProvider(profileServiceProvider), Providers.asDaggerProvider(remoteConfigHelperProvider));
  }

  /**
   * Takes Dagger's own Provider type and stores the arguments unchanged.
   */
  public static LorreViaModule_ProvidesLorreViaServiceFactory create(
      Provider<PinManagementApi> pinManagementApiProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<IProfileService> profileServiceProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    return new LorreViaModule_ProvidesLorreViaServiceFactory(pinManagementApiProvider, errorMapperProvider, profileServiceProvider, remoteConfigHelperProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException rather
   * than passing null on to the injection site. Otherwise the module's object is returned as is.
   */
  public static LorreViaService providesLorreViaService(PinManagementApi api,
      ErrorMapper errorMapper, IProfileService profileService,
      IRemoteConfigHelper remoteConfigHelper) {
    return Preconditions.checkNotNullFromProvides(LorreViaModule.INSTANCE.providesLorreViaService(api, errorMapper, profileService, remoteConfigHelper));
  }
}
