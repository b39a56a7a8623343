/*
 * Places a SmartLocksService in the smartLocksService field of an existing
 * UserSelectionFragmentViewModel. The injector is built through create with a single Provider;
 * injectMembers gets a value from it and passes it to the static setter.
 */
package com.elleria.app.lanvelia.presentation.userselection;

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
public final class UserSelectionFragmentViewModel_MembersInjector implements MembersInjector<UserSelectionFragmentViewModel> {
  // Kept from construction and queried once per injectMembers call. Whether repeated calls return
  // the same service depends on the provider's binding.
  public final Provider<SmartLocksService> smartLocksServiceProvider;

  public UserSelectionFragmentViewModel_MembersInjector(
      Provider<SmartLocksService> smartLocksServiceProvider) {
    this.smartLocksServiceProvider = smartLocksServiceProvider;
  }

  public static MembersInjector<UserSelectionFragmentViewModel> create(
      Provider<SmartLocksService> smartLocksServiceProvider) {
    return new UserSelectionFragmentViewModel_MembersInjector(smartLocksServiceProvider);
  }

  // Variant for a javax.inject provider, converted with Providers.asDaggerProvider so the stored
  // field has one type.
  public static MembersInjector<UserSelectionFragmentViewModel> create(
      javax.inject.Provider<SmartLocksService> smartLocksServiceProvider) {
    return new UserSelectionFragmentViewModel_MembersInjector(Providers.asDaggerProvider(smartLocksServiceProvider));
  }

  @Override
  public void injectMembers(UserSelectionFragmentViewModel instance) {
    injectSmartLocksService(instance, smartLocksServiceProvider.get());
  }

  // Direct field assignment, which relies on the field being accessible from this package and not
  // declared final.
  @InjectedFieldSignature("com.elleria.app.lanvelia.presentation.userselection.UserSelectionFragmentViewModel.smartLocksService")
  public static void injectSmartLocksService(UserSelectionFragmentViewModel instance,
      SmartLocksService smartLocksService) {
    instance.smartLocksService = smartLocksService;
  }
}
