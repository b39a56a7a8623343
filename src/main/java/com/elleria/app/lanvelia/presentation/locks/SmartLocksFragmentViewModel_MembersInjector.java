/*
 * Supplies the smartLocksService field of a SmartLocksFragmentViewModel that has already been
 * built. The injector keeps one Provider; injectMembers reads it and hands the value to a static
 * setter that assigns the field.
 */
package com.elleria.app.lanvelia.presentation.locks;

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
public final class SmartLocksFragmentViewModel_MembersInjector implements MembersInjector<SmartLocksFragmentViewModel> {
  // Stored without a null check, so a null provider fails with a NullPointerException only when
  // injectMembers runs.
  public final Provider<SmartLocksService> smartLocksServiceProvider;

  public SmartLocksFragmentViewModel_MembersInjector(
      Provider<SmartLocksService> smartLocksServiceProvider) {
    this.smartLocksServiceProvider = smartLocksServiceProvider;
  }

  public static MembersInjector<SmartLocksFragmentViewModel> create(
      Provider<SmartLocksService> smartLocksServiceProvider) {
    return new SmartLocksFragmentViewModel_MembersInjector(smartLocksServiceProvider);
  }

  // Overload for javax.inject providers. Providers.asDaggerProvider adapts the argument so that
  // both create paths store the same field type.
  public static MembersInjector<SmartLocksFragmentViewModel> create(
      javax.inject.Provider<SmartLocksService> smartLocksServiceProvider) {
    return new SmartLocksFragmentViewModel_MembersInjector(Providers.asDaggerProvider(smartLocksServiceProvider));
  }

  @Override
  public void injectMembers(SmartLocksFragmentViewModel instance) {
    injectSmartLocksService(instance, smartLocksServiceProvider.get());
  }

  // Can be called without an injector instance to set the field directly. The annotation names the
  // exact field this method writes.
  @InjectedFieldSignature("com.elleria.app.lanvelia.presentation.locks.SmartLocksFragmentViewModel.smartLocksService")
  public static void injectSmartLocksService(SmartLocksFragmentViewModel instance,
      SmartLocksService smartLocksService) {
    instance.smartLocksService = smartLocksService;
  }
}
