/*
 * Fills the service and errorMapper fields of an existing HealthQuestionsFragmentViewModel from
 * two providers. Either create overload can be used; the javax.inject one first wraps its
 * providers with Providers.asDaggerProvider. injectMembers reads each provider once per call and
 * passes the results to the static setters, which can also set one field alone.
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
public final class HealthQuestionsFragmentViewModel_MembersInjector implements MembersInjector<HealthQuestionsFragmentViewModel> {
  public final Provider<HealthService> serviceProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public HealthQuestionsFragmentViewModel_MembersInjector(
      Provider<HealthService> serviceProvider, Provider<ErrorMapper> errorMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  public static MembersInjector<HealthQuestionsFragmentViewModel> create(
      Provider<HealthService> serviceProvider, Provider<ErrorMapper> errorMapperProvider) {
    return new HealthQuestionsFragmentViewModel_MembersInjector(serviceProvider, errorMapperProvider);
  }

  public static MembersInjector<HealthQuestionsFragmentViewModel> create(
      javax.inject.Provider<HealthService> serviceProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider) {
    return new HealthQuestionsFragmentViewModel_MembersInjector(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(errorMapperProvider));
  }

  /**
   * Order is service then errorMapper; no value is checked for null before assignment.
   */
  @Override
  public void injectMembers(HealthQuestionsFragmentViewModel instance) {
    injectService(instance, serviceProvider.get());
    injectErrorMapper(instance, errorMapperProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified name so the link between setter
   * and field stays explicit.
   */
  @InjectedFieldSignature("com.elleria.app.health.HealthQuestionsFragmentViewModel.service")
  public static void injectService(HealthQuestionsFragmentViewModel instance,
      HealthService service) {
    instance.service = service;
  }

  /**
   * Only assigns the field; nothing else in the view model is touched.
   */
  @InjectedFieldSignature("com.elleria.app.health.HealthQuestionsFragmentViewModel.errorMapper")
  public static void injectErrorMapper(HealthQuestionsFragmentViewModel instance,
      ErrorMapper errorMapper) {
    instance.errorMapper = errorMapper;
  }
}
