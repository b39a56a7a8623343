/*
 * Sets the smartLocksService field on an existing SmartDrateTorFragmentViewModel from a Provider
 * stored at construction. A create factory builds the injector, then injectMembers fetches one
 * value and passes it to the static setter.
 */
package com.elleria.app.lanvelia.presentation.details;

import com.elleria.app.lanvelia.data.service.SmartLocksService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SmartDrateTorFragmentViewModel_MembersInjector implements MembersInjector<SmartDrateTorFragmentViewModel> {
  public final Provider<SmartLocksService> smartLocksServiceProvider;

  public SmartDrateTorFragmentViewModel_MembersInjector(
      Provider<SmartLocksService> smartLocksServiceProvider) {
    this.smartLocksServiceProvider = smartLocksServiceProvider;
  }

  public static MembersInjector<SmartDrateTorFragmentViewModel> create(
      Provider<SmartLocksService> smartLocksServiceProvider) {
    return new SmartDrateTorFragmentViewModel_MembersInjector(smartLocksServiceProvider);
  }

  // Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider before storing
  // it.
  public static MembersInjector<SmartDrateTorFragmentViewModel> create(
      javax.inject.Provider<SmartLocksService> smartLocksServiceProvider) {
    return new SmartDrateTorFragmentViewModel_MembersInjector(Providers.asDaggerProvider(smartLocksServiceProvider));
  }

  @Override
  public void injectMembers(SmartDrateTorFragmentViewModel instance) {
    // get is called on every injection, so whether two view models share one service depends on
    // how the provider was bound, not on this class.
    injectSmartLocksService(instance, smartLocksServiceProvider.get());
  }

  // Assigns the field directly, so the target field must be reachable from this package and must
  // not be final.
  @InjectedFieldSignature("com.elleria.app.lanvelia.presentation.details.SmartDrateTorFragmentViewModel.smartLocksService")
  public static void injectSmartLocksService(SmartDrateTorFragmentViewModel instance,
      SmartLocksService smartLocksService) {
    instance.smartLocksService = smartLocksService;
  }
}
