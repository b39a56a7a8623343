/*
 * Fills the service field of an existing LorreViaViewModel. injectMembers takes one
 * LorreViaService from the stored provider and hands it to the static injectService, which writes
 * the field. It does not create the view model, so the caller must pass an already-built instance.
 */
package com.elleria.app.lorrevia.presentation;

import com.elleria.app.lorrevia.data.service.LorreViaService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LorreViaViewModel_MembersInjector implements MembersInjector<LorreViaViewModel> {
  public final Provider<LorreViaService> serviceProvider;

  public LorreViaViewModel_MembersInjector(Provider<LorreViaService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Returned as MembersInjector so callers depend on the interface. This overload keeps the given
   * Dagger provider, while the next one wraps a javax.inject.Provider first.
   */
  public static MembersInjector<LorreViaViewModel> create(
      Provider<LorreViaService> serviceProvider) {
    return new LorreViaViewModel_MembersInjector(serviceProvider);
  }

  public static MembersInjector<LorreViaViewModel> create(
      javax.inject.Provider<LorreViaService> serviceProvider) {
    return new LorreViaViewModel_MembersInjector(Providers.asDaggerProvider(serviceProvider));
  }

  @Override
  public void injectMembers(LorreViaViewModel instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * The field is assigned directly, so LorreViaViewModel.service must stay non-private.
   * Renaming it also requires updating the signature string in the annotation.
   */
  @InjectedFieldSignature("com.elleria.app.lorrevia.presentation.LorreViaViewModel.service")
  public static void injectService(LorreViaViewModel instance, LorreViaService service) {
    instance.service = service;
  }
}
