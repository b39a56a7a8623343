/*
 * Fills the injectable fields of a DoorListFragmentViewModel that already exists, for objects that
 * are not constructed by the dependency graph itself. The eight providers are captured once at
 * construction. Each call to injectMembers then asks every provider for a value and passes it to a
 * matching static setter that writes the field directly. The static setters can also be called on
 * their own to set one dependency without the others. The two Relay dependencies are told apart
 * only by their Named qualifiers, contact_support and show_door_details.
 */
package com.elleria.app.doors;

import com.jakewharton.rxrelay2.Relay;
import com.elleria.app.DoorService;
import com.elleria.app.UnitLockService;
import com.elleria.app.inappreview.InAppReviewService;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.persistence.AppUsageRepository;
import com.elleria.persistence.Door;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

import kotlin.Unit;

/**
 * Records that Named qualifiers appear among the injected dependencies, which is how the two Relay
 * dependencies are kept apart.
 */
@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class DoorListFragmentViewModel_MembersInjector implements MembersInjector<DoorListFragmentViewModel> {
  // Providers are held instead of values, so every injection calls get again; whether that yields
  // a shared or a new object depends on how each provider is bound.
  public final Provider<DoorService> doorServiceProvider;

  public final Provider<UnitLockService> unitLockServiceProvider;

  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  public final Provider<AppUsageRepository> appUsageRepositoryProvider;

  public final Provider<InAppReviewService> inAppReviewServiceProvider;

  // Relay of Unit carries a bare signal with no payload and fills the contact_support slot.
  public final Provider<Relay<Unit>> contactSupportEmitterProvider;

  // Relay of Door fills the show_door_details slot and emits Door values.
  public final Provider<Relay<Door>> showDoorDetailsEmitterProvider;

  public final Provider<IPrefs> prefsProvider;

  public DoorListFragmentViewModel_MembersInjector(Provider<DoorService> doorServiceProvider,
      Provider<UnitLockService> unitLockServiceProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppUsageRepository> appUsageRepositoryProvider,
      Provider<InAppReviewService> inAppReviewServiceProvider,
      Provider<Relay<Unit>> contactSupportEmitterProvider,
      Provider<Relay<Door>> showDoorDetailsEmitterProvider, Provider<IPrefs> prefsProvider) {
    this.doorServiceProvider = doorServiceProvider;
    this.unitLockServiceProvider = unitLockServiceProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.appUsageRepositoryProvider = appUsageRepositoryProvider;
    this.inAppReviewServiceProvider = inAppReviewServiceProvider;
    this.contactSupportEmitterProvider = contactSupportEmitterProvider;
    this.showDoorDetailsEmitterProvider = showDoorDetailsEmitterProvider;
    this.prefsProvider = prefsProvider;
  }

  // Factory for callers that already hold Dagger's own Provider type; the providers are stored
  // unchanged.
  public static MembersInjector<DoorListFragmentViewModel> create(
      Provider<DoorService> doorServiceProvider, Provider<UnitLockService> unitLockServiceProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppUsageRepository> appUsageRepositoryProvider,
      Provider<InAppReviewService> inAppReviewServiceProvider,
      Provider<Relay<Unit>> contactSupportEmitterProvider,
      Provider<Relay<Door>> showDoorDetailsEmitterProvider, Provider<IPrefs> prefsProvider) {
    return new DoorListFragmentViewModel_MembersInjector(doorServiceProvider, unitLockServiceProvider, remoteConfigHelperProvider, appUsageRepositoryProvider, inAppReviewServiceProvider, contactSupportEmitterProvider, showDoorDetailsEmitterProvider, prefsProvider);
  }

  // Overload for javax.inject providers: each one is wrapped by Providers.asDaggerProvider before
  // storage, so both create paths reach the same constructor.
  public static MembersInjector<DoorListFragmentViewModel> create(
      javax.inject.Provider<DoorService> doorServiceProvider,
      javax.inject.Provider<UnitLockService> unitLockServiceProvider,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      javax.inject.Provider<AppUsageRepository> appUsageRepositoryProvider,
      javax.inject.Provider<InAppReviewService> inAppReviewServiceProvider,
      javax.inject.Provider<Relay<Unit>> contactSupportEmitterProvider,
      javax.inject.Provider<Relay<Door>> showDoorDetailsEmitterProvider,
      javax.inject.Provider<IPrefs> prefsProvider) {
    return new DoorListFragmentViewModel_MembersInjector(Providers.asDaggerProvider(doorServiceProvider), Providers.asDaggerProvider(unitLockServiceProvider), Providers.asDaggerProvider(remoteConfigHelperProvider), Providers.asDaggerProvider(appUsageRepositoryProvider), Providers.asDaggerProvider(inAppReviewServiceProvider), Providers.asDaggerProvider(contactSupportEmitterProvider), Providers.asDaggerProvider(showDoorDetailsEmitterProvider), Providers.asDaggerProvider(prefsProvider));
  }

  // Resolves and assigns all eight dependencies in a fixed order; if a provider throws, fields set
  // before it stay assigned and the later ones remain unset.
  @Override
  public void injectMembers(DoorListFragmentViewModel instance) {
    injectDoorService(instance, doorServiceProvider.get());
    injectUnitLockService(instance, unitLockServiceProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectAppUsageRepository(instance, appUsageRepositoryProvider.get());
    injectInAppReviewService(instance, inAppReviewServiceProvider.get());
    injectContactSupportEmitter(instance, contactSupportEmitterProvider.get());
    injectShowDoorDetailsEmitter(instance, showDoorDetailsEmitterProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  // Each static setter writes the field on the instance directly, so the target field must be
  // non-final and reachable from this class; the annotation names the exact field that is written.
  @InjectedFieldSignature("com.elleria.app.doors.DoorListFragmentViewModel.appUsageRepository")
  public static void injectAppUsageRepository(DoorListFragmentViewModel instance,
      AppUsageRepository appUsageRepository) {
    instance.appUsageRepository = appUsageRepository;
  }

  // Named here matches the qualifier on the target field, so only the contact_support Relay
  // belongs in this slot.
  @Named("contact_support")
  @InjectedFieldSignature("com.elleria.app.doors.DoorListFragmentViewModel.contactSupportEmitter")
  public static void injectContactSupportEmitter(DoorListFragmentViewModel instance,
      Relay<Unit> contactSupportEmitter) {
    instance.contactSupportEmitter = contactSupportEmitter;
  }

  @InjectedFieldSignature("com.elleria.app.doors.DoorListFragmentViewModel.doorService")
  public static void injectDoorService(DoorListFragmentViewModel instance,
      DoorService doorService) {
    instance.doorService = doorService;
  }

  @InjectedFieldSignature("com.elleria.app.doors.DoorListFragmentViewModel.inAppReviewService")
  public static void injectInAppReviewService(DoorListFragmentViewModel instance,
      InAppReviewService inAppReviewService) {
    instance.inAppReviewService = inAppReviewService;
  }

  @InjectedFieldSignature("com.elleria.app.doors.DoorListFragmentViewModel.prefs")
  public static void injectPrefs(DoorListFragmentViewModel instance, IPrefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.elleria.app.doors.DoorListFragmentViewModel.remoteConfigHelper")
  public static void injectRemoteConfigHelper(DoorListFragmentViewModel instance,
      IRemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  // This qualifier pairs the setter with the show_door_details Relay of Door.
  @Named("show_door_details")
  @InjectedFieldSignature("com.elleria.app.doors.DoorListFragmentViewModel.showDoorDetailsEmitter")
  public static void injectShowDoorDetailsEmitter(DoorListFragmentViewModel instance,
      Relay<Door> showDoorDetailsEmitter) {
    instance.showDoorDetailsEmitter = showDoorDetailsEmitter;
  }

  @InjectedFieldSignature("com.elleria.app.doors.DoorListFragmentViewModel.unitLockService")
  public static void injectUnitLockService(DoorListFragmentViewModel instance,
      UnitLockService unitLockService) {
    instance.unitLockService = unitLockService;
  }
}
