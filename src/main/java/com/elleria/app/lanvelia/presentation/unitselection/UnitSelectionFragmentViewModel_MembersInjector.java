/*
 * Gives a UnitSelectionFragmentViewModel its two service fields, unitLockService and
 * smartLocksService, once the object exists. The injector stores one Provider per field.
 * injectMembers fetches from both and passes each value to its own static setter, which assigns
 * the field directly. Each setter can also be used on its own to set one field without touching
 * the other.
 */
package com.elleria.app.lanvelia.presentation.unitselection;

import com.elleria.app.UnitLockService;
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
public final class UnitSelectionFragmentViewModel_MembersInjector implements MembersInjector<UnitSelectionFragmentViewModel> {
  public final Provider<UnitLockService> unitLockServiceProvider;

  public final Provider<SmartLocksService> smartLocksServiceProvider;

  public UnitSelectionFragmentViewModel_MembersInjector(
      Provider<UnitLockService> unitLockServiceProvider,
      Provider<SmartLocksService> smartLocksServiceProvider) {
    // Neither provider is null-checked here; a null one surfaces as a NullPointerException at the
    // first injectMembers call.
    this.unitLockServiceProvider = unitLockServiceProvider;
    this.smartLocksServiceProvider = smartLocksServiceProvider;
  }

  public static MembersInjector<UnitSelectionFragmentViewModel> create(
      Provider<UnitLockService> unitLockServiceProvider,
      Provider<SmartLocksService> smartLocksServiceProvider) {
    return new UnitSelectionFragmentViewModel_MembersInjector(unitLockServiceProvider, smartLocksServiceProvider);
  }

  // Each javax.inject provider is adapted with Providers.asDaggerProvider. The argument order,
  // unit lock first and then smart locks, matches the other create and the constructor.
  public static MembersInjector<UnitSelectionFragmentViewModel> create(
      javax.inject.Provider<UnitLockService> unitLockServiceProvider,
      javax.inject.Provider<SmartLocksService> smartLocksServiceProvider) {
    return new UnitSelectionFragmentViewModel_MembersInjector(Providers.asDaggerProvider(unitLockServiceProvider), Providers.asDaggerProvider(smartLocksServiceProvider));
  }

  @Override
  public void injectMembers(UnitSelectionFragmentViewModel instance) {
    // unitLockService is fetched and set before smartLocksService. If the second get throws, the
    // view model is left with only unitLockService updated.
    injectUnitLockService(instance, unitLockServiceProvider.get());
    injectSmartLocksService(instance, smartLocksServiceProvider.get());
  }

  @InjectedFieldSignature("com.elleria.app.lanvelia.presentation.unitselection.UnitSelectionFragmentViewModel.smartLocksService")
  public static void injectSmartLocksService(UnitSelectionFragmentViewModel instance,
      SmartLocksService smartLocksService) {
    instance.smartLocksService = smartLocksService;
  }

  // Writes the field directly, so it must stay non-private and non-final. The annotation names the
  // exact field being set.
  @InjectedFieldSignature("com.elleria.app.lanvelia.presentation.unitselection.UnitSelectionFragmentViewModel.unitLockService")
  public static void injectUnitLockService(UnitSelectionFragmentViewModel instance,
      UnitLockService unitLockService) {
    instance.unitLockService = unitLockService;
  }
}
