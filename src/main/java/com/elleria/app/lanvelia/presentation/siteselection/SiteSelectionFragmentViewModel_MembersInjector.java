/*
 * Injects the smartLocksService field into a SiteSelectionFragmentViewModel instance after that
 * instance has been created. One stored Provider is read on each injectMembers call, and a static
 * setter writes the fetched value straight into the field.
 */
package com.elleria.app.lanvelia.presentation.siteselection;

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
public final class SiteSelectionFragmentViewModel_MembersInjector implements MembersInjector<SiteSelectionFragmentViewModel> {
  // Held for the life of the injector. Each injectMembers call asks it again for a value, instead
  // of reusing the value from an earlier call.
  public final Provider<SmartLocksService> smartLocksServiceProvider;

  public SiteSelectionFragmentViewModel_MembersInjector(
      Provider<SmartLocksService> smartLocksServiceProvider) {
    this.smartLocksServiceProvider = smartLocksServiceProvider;
  }

  public static MembersInjector<SiteSelectionFragmentViewModel> create(
      Provider<SmartLocksService> smartLocksServiceProvider) {
    return new SiteSelectionFragmentViewModel_MembersInjector(smartLocksServiceProvider);
  }

  // Wraps the javax.inject provider through Providers.asDaggerProvider and then builds the
  // injector exactly as the other create does.
  public static MembersInjector<SiteSelectionFragmentViewModel> create(
      javax.inject.Provider<SmartLocksService> smartLocksServiceProvider) {
    return new SiteSelectionFragmentViewModel_MembersInjector(Providers.asDaggerProvider(smartLocksServiceProvider));
  }

  @Override
  public void injectMembers(SiteSelectionFragmentViewModel instance) {
    injectSmartLocksService(instance, smartLocksServiceProvider.get());
  }

  // Plain assignment to the view model field. This compiles only while that field is non-private,
  // non-final and visible from this package.
  @InjectedFieldSignature("com.elleria.app.lanvelia.presentation.siteselection.SiteSelectionFragmentViewModel.smartLocksService")
  public static void injectSmartLocksService(SiteSelectionFragmentViewModel instance,
      SmartLocksService smartLocksService) {
    instance.smartLocksService = smartLocksService;
  }
}
