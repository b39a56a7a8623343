/*
 * Fills the service and errorMapper fields of an existing HealthAccessFragmentViewModel from two
 * providers. Both create overloads end in the same constructor; the javax.inject one first wraps
 * each provider with Providers.asDaggerProvider. injectMembers takes one value from each provider
 * and passes it to the static inject methods, which can also be called on their own to set a
 * single field.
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
public final class HealthAccessFragmentViewModel_MembersInjector implements MembersInjector<HealthAccessFragmentViewModel> {
  public final Provider<HealthService> serviceProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public HealthAccessFragmentViewModel_MembersInjector(
      Provider<HealthService> serviceProvider, Provider<ErrorMapper> errorMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  public static MembersInjector<HealthAccessFragmentViewModel> create(
      Provider<HealthService> serviceProvider, Provider<ErrorMapper> errorMapperProvider) {
    return new HealthAccessFragmentViewModel_MembersInjector(serviceProvider, errorMapperProvider);
  }

  public static MembersInjector<HealthAccessFragmentViewModel> create(
      javax.inject.Provider<HealthService> serviceProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider) {
    return new HealthAccessFragmentViewModel_MembersInjector(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(errorMapperProvider));
  }

  /**
   * Calls each provider's get once per call, so whether the view model gets a shared or a new
   * object depends on the providers passed in, not on this class.
   */
  @Override
  public void injectMembers(HealthAccessFragmentViewModel instance) {
    injectService(instance, serviceProvider.get());
    injectErrorMapper(instance, errorMapperProvider.get());
  }

  /**
   * The annotation records the target field by its fully qualified name; the method only assigns,
   * with no null check.
   */
  @InjectedFieldSignature("com.elleria.app.health.HealthAccessFragmentViewModel.service")
  public static void injectService(HealthAccessFragmentViewModel instance, HealthService service) {
    instance.service = service;
  }

  @InjectedFieldSignature("com.elleria.app.health.HealthAccessFragmentViewModel.errorMapper")
  public static void injectErrorMapper(HealthAccessFragmentViewModel instance,
      ErrorMapper errorMapper) {
    instance.errorMapper = errorMapper;
  }
}
