/*
 * Fills the smartLocksService field of an already-created LocksConnectionFragmentViewModel.
 * injectMembers fetches one SmartLocksService from the held provider and assigns it through
 * injectSmartLocksService. The field keeps whatever it held before until one of these runs, so
 * injection has to happen before the view model relies on the service.
 */
package com.elleria.app.lanvelia.presentation.connections;

import com.elleria.app.lanvelia.data.service.SmartLocksService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocksConnectionFragmentViewModel_MembersInjector implements MembersInjector<LocksConnectionFragmentViewModel> {
  public final Provider<SmartLocksService> smartLocksServiceProvider;

  public LocksConnectionFragmentViewModel_MembersInjector(
      Provider<SmartLocksService> smartLocksServiceProvider) {
    this.smartLocksServiceProvider = smartLocksServiceProvider;
  }

  @Override
  public void injectMembers(LocksConnectionFragmentViewModel instance) {
    // Each call asks the provider again, so injecting the same instance twice may replace the
    // service with a different object.
    injectSmartLocksService(instance, smartLocksServiceProvider.get());
  }

  public static MembersInjector<LocksConnectionFragmentViewModel> create(
      Provider<SmartLocksService> smartLocksServiceProvider) {
    return new LocksConnectionFragmentViewModel_MembersInjector(smartLocksServiceProvider);
  }

  public static MembersInjector<LocksConnectionFragmentViewModel> create(
      javax.inject.Provider<SmartLocksService> smartLocksServiceProvider) {
    return new LocksConnectionFragmentViewModel_MembersInjector(Providers.asDaggerProvider(smartLocksServiceProvider));
  }

  // Writes the field directly, which requires it to be non-private and reachable from this
  // package; the annotation records which field is targeted.
  @InjectedFieldSignature("com.elleria.app.lanvelia.presentation.connections.LocksConnectionFragmentViewModel.smartLocksService")
  public static void injectSmartLocksService(LocksConnectionFragmentViewModel instance,
      SmartLocksService smartLocksService) {
    instance.smartLocksService = smartLocksService;
  }
}
