/*
 * Supplies a VisitorAccessListViewModel with its three service dependencies by writing them into
 * its fields after the object already exists. The injector holds one provider per field.
 * injectMembers pulls a value from each provider and hands it to the matching static inject
 * method, which does the plain field assignment. The static methods need no injector instance, so
 * a component may set single fields itself. The view model must be constructed before injection.
 */
package com.elleria.app.visitors.list;

import com.elleria.app.lorrevia.data.service.LorreViaService;
import com.elleria.app.visitors.VisitorsService;
import com.elleria.http.ErrorMapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * A {@link MembersInjector} for {@link VisitorAccessListViewModel}.
 */
@DaggerGenerated
@QualifierMetadata
public final class VisitorAccessListViewModel_MembersInjector implements MembersInjector<VisitorAccessListViewModel> {
  /**
   * Source of the VisitorsService written into the view model; it is read once per injectMembers
   * call.
   */
  public final Provider<VisitorsService> serviceProvider;

  public final Provider<LorreViaService> lorreViaServiceProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public VisitorAccessListViewModel_MembersInjector(Provider<VisitorsService> serviceProvider,
      Provider<LorreViaService> lorreViaServiceProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.lorreViaServiceProvider = lorreViaServiceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  /**
   * Builds an injector from Dagger's own Provider type and stores the providers as given.
   */
  public static MembersInjector<VisitorAccessListViewModel> create(
      Provider<VisitorsService> serviceProvider,
      Provider<LorreViaService> lorreViaServiceProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    return new VisitorAccessListViewModel_MembersInjector(serviceProvider, lorreViaServiceProvider, errorMapperProvider);
  }

  /**
   * Overload for javax.inject providers: each one is wrapped by Providers.asDaggerProvider so the
   * fields keep a single Provider type.
   */
  public static MembersInjector<VisitorAccessListViewModel> create(
      javax.inject.Provider<VisitorsService> serviceProvider,
      javax.inject.Provider<LorreViaService> lorreViaServiceProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider) {
    return new VisitorAccessListViewModel_MembersInjector(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(lorreViaServiceProvider), Providers.asDaggerProvider(errorMapperProvider));
  }

  /**
   * Fields are assigned in a fixed order: service, then lorreViaService, then errorMapper.
   */
  @Override
  public void injectMembers(VisitorAccessListViewModel instance) {
    // Each get() happens here, at injection time, so whether two view models share a service
    // instance depends on how that provider is bound, not on this class.
    injectService(instance, serviceProvider.get());
    injectLorreViaService(instance, lorreViaServiceProvider.get());
    injectErrorMapper(instance, errorMapperProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified name; the direct assignment below
   * means that field cannot be private.
   */
  @InjectedFieldSignature("com.elleria.app.visitors.list.VisitorAccessListViewModel.service")
  public static void injectService(VisitorAccessListViewModel instance, VisitorsService service) {
    instance.service = service;
  }

  @InjectedFieldSignature("com.elleria.app.visitors.list.VisitorAccessListViewModel.lorreViaService")
  public static void injectLorreViaService(VisitorAccessListViewModel instance,
      LorreViaService lorreViaService) {
    instance.lorreViaService = lorreViaService;
  }

  @InjectedFieldSignature("com.elleria.app.visitors.list.VisitorAccessListViewModel.errorMapper")
  public static void injectErrorMapper(VisitorAccessListViewModel instance,
      ErrorMapper errorMapper) {
    instance.errorMapper = errorMapper;
  }
}
