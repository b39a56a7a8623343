/*
 * Builds LorreViaService instances by passing four dependencies, each pulled from its own
 * provider, straight to the LorreViaService constructor. The static create overloads accept either
 * Dagger's internal Provider or javax.inject.Provider, and wrap the latter so the stored fields
 * share one type. get() resolves all four providers and hands the results to newInstance, which
 * can also be called directly to construct the service without providers.
 */
package com.elleria.app.lorrevia.data.service;

import com.elleria.app.lorrevia.data.remote.api.PinManagementApi;
import com.elleria.appcomponent.interfaces.IProfileService;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.http.ErrorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory: nothing is cached, so every get() builds a new LorreViaService from freshly
 * fetched dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LorreViaService_Factory implements Factory<LorreViaService> {
  /**
   * The four provider fields are assigned once in the constructor and only read afterwards, one
   * get() per provider on each call to get().
   */
  public final Provider<PinManagementApi> pinManagementApiProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public final Provider<IProfileService> profileServiceProvider;

  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  public LorreViaService_Factory(Provider<PinManagementApi> pinManagementApiProvider,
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
    // Providers are read in constructor-parameter order. That order must match newInstance and the
    // LorreViaService constructor, or the arguments no longer line up.
    return newInstance(pinManagementApiProvider.get(), errorMapperProvider.get(), profileServiceProvider.get(), remoteConfigHelperProvider.get());
  }

  /**
   * Overload for javax.inject.Provider: each argument is adapted with Providers.asDaggerProvider
   * before reaching the constructor, so the factory stores only dagger.internal.Provider
   * instances.
   */
  public static LorreViaService_Factory create(
      javax.inject.Provider<PinManagementApi> pinManagementApiProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider,
      javax.inject.Provider<IProfileService> profileServiceProvider,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    return new LorreViaService_Factory(Providers.asDaggerProvider(pinManagementApiProvider), Providers.asDaggerProvider(errorMapperProvider), Providers.asDaggerProvider(profileServiceProvider), Providers.asDaggerProvider(remoteConfigHelperProvider));
  }

  /**
   * Overload for providers that are already dagger.internal.Provider; they are stored as given,
   * without wrapping.
   */
  public static LorreViaService_Factory create(
      Provider<PinManagementApi> pinManagementApiProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<IProfileService> profileServiceProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    return new LorreViaService_Factory(pinManagementApiProvider, errorMapperProvider, profileServiceProvider, remoteConfigHelperProvider);
  }

  /**
   * Calls the constructor directly with no null checks of its own, so any validation of the
   * arguments is left to LorreViaService.
   */
  public static LorreViaService newInstance(PinManagementApi pinManagementApi,
      ErrorMapper errorMapper, IProfileService profileService,
      IRemoteConfigHelper remoteConfigHelper) {
    return new LorreViaService(pinManagementApi, errorMapper, profileService, remoteConfigHelper);
  }
}
