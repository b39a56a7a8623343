/*
 * Fills the service and errorMapper fields of an already constructed
 * HealthActivityFeedFragmentViewModel. The object is built elsewhere, and this injector only sets
 * its fields afterwards. A provider of each dependency is stored at construction, and the
 * javax.inject create overload converts its providers with Providers.asDaggerProvider first. Each
 * injectMembers call reads both providers and delegates to the static setters.
 */
package com.elleria.app.health;

import com.elleria.http.ErrorMapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HealthActivityFeedFragmentViewModel_MembersInjector implements MembersInjector<HealthActivityFeedFragmentViewModel> {
  public final Provider<HealthService> serviceProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public HealthActivityFeedFragmentViewModel_MembersInjector(
      Provider<HealthService> serviceProvider, Provider<ErrorMapper> errorMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  public static MembersInjector<HealthActivityFeedFragmentViewModel> create(
      Provider<HealthService> serviceProvider, Provider<ErrorMapper> errorMapperProvider) {
    return new HealthActivityFeedFragmentViewModel_MembersInjector(serviceProvider, errorMapperProvider);
  }

  public static MembersInjector<HealthActivityFeedFragmentViewModel> create(
      javax.inject.Provider<HealthService> serviceProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider) {
    return new HealthActivityFeedFragmentViewModel_MembersInjector(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(errorMapperProvider));
  }

  /**
   * Sets service first and errorMapper second; any value a provider returns, including null, is
   * assigned as is.
   */
  @Override
  public void injectMembers(HealthActivityFeedFragmentViewModel instance) {
    injectService(instance, serviceProvider.get());
    injectErrorMapper(instance, errorMapperProvider.get());
  }

  @InjectedFieldSignature("com.elleria.app.health.HealthActivityFeedFragmentViewModel.service")
  public static void injectService(HealthActivityFeedFragmentViewModel instance,
      HealthService service) {
    instance.service = service;
  }

  /**
   * Static so that generated component code can set this one field directly without building an
   * injector instance.
   */
  @InjectedFieldSignature("com.elleria.app.health.HealthActivityFeedFragmentViewModel.errorMapper")
  public static void injectErrorMapper(HealthActivityFeedFragmentViewModel instance,
      ErrorMapper errorMapper) {
    instance.errorMapper = errorMapper;
  }
}
