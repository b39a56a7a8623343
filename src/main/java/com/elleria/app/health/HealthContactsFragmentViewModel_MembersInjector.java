/*
 * Fills the service and errorMapper fields of an existing HealthContactsFragmentViewModel. The
 * constructor and both create overloads only store providers; the javax.inject overload wraps them
 * with Providers.asDaggerProvider. Values are resolved only when injectMembers runs, which reads
 * each provider once and hands the results to the static setters.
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
public final class HealthContactsFragmentViewModel_MembersInjector implements MembersInjector<HealthContactsFragmentViewModel> {
  public final Provider<HealthService> serviceProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public HealthContactsFragmentViewModel_MembersInjector(
      Provider<HealthService> serviceProvider, Provider<ErrorMapper> errorMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  public static MembersInjector<HealthContactsFragmentViewModel> create(
      Provider<HealthService> serviceProvider, Provider<ErrorMapper> errorMapperProvider) {
    return new HealthContactsFragmentViewModel_MembersInjector(serviceProvider, errorMapperProvider);
  }

  public static MembersInjector<HealthContactsFragmentViewModel> create(
      javax.inject.Provider<HealthService> serviceProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider) {
    return new HealthContactsFragmentViewModel_MembersInjector(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(errorMapperProvider));
  }

  /**
   * Resolves the providers at injection time, not when the injector is created, so each call may
   * yield different objects if the providers are unscoped.
   */
  @Override
  public void injectMembers(HealthContactsFragmentViewModel instance) {
    injectService(instance, serviceProvider.get());
    injectErrorMapper(instance, errorMapperProvider.get());
  }

  @InjectedFieldSignature("com.elleria.app.health.HealthContactsFragmentViewModel.service")
  public static void injectService(HealthContactsFragmentViewModel instance,
      HealthService service) {
    instance.service = service;
  }

  /**
   * Usable on its own to set just errorMapper, for example from a component that already holds the
   * value.
   */
  @InjectedFieldSignature("com.elleria.app.health.HealthContactsFragmentViewModel.errorMapper")
  public static void injectErrorMapper(HealthContactsFragmentViewModel instance,
      ErrorMapper errorMapper) {
    instance.errorMapper = errorMapper;
  }
}
