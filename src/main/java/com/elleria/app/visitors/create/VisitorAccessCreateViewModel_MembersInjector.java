/*
 * Fills the thirteen dependency fields of a VisitorAccessCreateViewModel that has already been
 * constructed. Each field has a provider held here and a static inject method that assigns that
 * one field. injectMembers walks all thirteen in a fixed order, calls each provider once and
 * passes its value to the matching static method. Both create overloads end in the same
 * constructor; the second first adapts javax.inject providers. Because the view model's fields are
 * written directly from this class, they must stay visible to this package and must not be final.
 */
package com.elleria.app.visitors.create;

import com.elleria.app.DoorService;
import com.elleria.app.FloorService;
import com.elleria.app.TimeZoneService;
import com.elleria.app.UnitLockService;
import com.elleria.app.inappreview.InAppReviewService;
import com.elleria.app.visitors.VisitorsService;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IPrefsFactory;
import com.elleria.appcomponent.interfaces.IProfileService;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.http.ErrorMapper;
import com.elleria.persistence.AppUsageRepository;
import com.elleria.persistence.SiteRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VisitorAccessCreateViewModel_MembersInjector implements MembersInjector<VisitorAccessCreateViewModel> {
  // Providers are stored rather than values, so dependencies are resolved only when injectMembers
  // runs, and each later injection asks the providers again.
  public final Provider<VisitorsService> serviceProvider;

  public final Provider<IPrefs> prefsProvider;

  public final Provider<DoorService> doorServiceProvider;

  public final Provider<FloorService> floorServiceProvider;

  public final Provider<TimeZoneService> timeZoneServiceProvider;

  public final Provider<SiteRepository> siteRepositoryProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public final Provider<AppUsageRepository> appUsageRepositoryProvider;

  public final Provider<InAppReviewService> inAppReviewServiceProvider;

  public final Provider<UnitLockService> unitLockServiceProvider;

  public final Provider<IProfileService> iProfileServiceProvider;

  public final Provider<IRemoteConfigHelper> iRemoteConfigHelperProvider;

  // Kept apart from prefsProvider. Both are resolved on every injectMembers call and land in two
  // different fields.
  public final Provider<IPrefsFactory> prefsFactoryProvider;

  // Parameters are stored in the order they are declared. All thirteen provider types differ, so a
  // swapped argument fails to compile instead of reaching the wrong field.
  public VisitorAccessCreateViewModel_MembersInjector(Provider<VisitorsService> serviceProvider,
      Provider<IPrefs> prefsProvider, Provider<DoorService> doorServiceProvider,
      Provider<FloorService> floorServiceProvider, Provider<TimeZoneService> timeZoneServiceProvider,
      Provider<SiteRepository> siteRepositoryProvider, Provider<ErrorMapper> errorMapperProvider,
      Provider<AppUsageRepository> appUsageRepositoryProvider,
      Provider<InAppReviewService> inAppReviewServiceProvider,
      Provider<UnitLockService> unitLockServiceProvider,
      Provider<IProfileService> iProfileServiceProvider,
      Provider<IRemoteConfigHelper> iRemoteConfigHelperProvider,
      Provider<IPrefsFactory> prefsFactoryProvider) {
    // Nothing is null-checked here. A null provider only fails later, with a NullPointerException
    // when injectMembers calls get() on it.
    this.serviceProvider = serviceProvider;
    this.prefsProvider = prefsProvider;
    this.doorServiceProvider = doorServiceProvider;
    this.floorServiceProvider = floorServiceProvider;
    this.timeZoneServiceProvider = timeZoneServiceProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.appUsageRepositoryProvider = appUsageRepositoryProvider;
    this.inAppReviewServiceProvider = inAppReviewServiceProvider;
    this.unitLockServiceProvider = unitLockServiceProvider;
    this.iProfileServiceProvider = iProfileServiceProvider;
    this.iRemoteConfigHelperProvider = iRemoteConfigHelperProvider;
    this.prefsFactoryProvider = prefsFactoryProvider;
  }

  // Returns the injector typed as the MembersInjector interface, so callers rely only on
  // injectMembers and not on this class.
  public static MembersInjector<VisitorAccessCreateViewModel> create(
      Provider<VisitorsService> serviceProvider, Provider<IPrefs> prefsProvider,
      Provider<DoorService> doorServiceProvider, Provider<FloorService> floorServiceProvider,
      Provider<TimeZoneService> timeZoneServiceProvider,
      Provider<SiteRepository> siteRepositoryProvider, Provider<ErrorMapper> errorMapperProvider,
      Provider<AppUsageRepository> appUsageRepositoryProvider,
      Provider<InAppReviewService> inAppReviewServiceProvider,
      Provider<UnitLockService> unitLockServiceProvider,
      Provider<IProfileService> iProfileServiceProvider,
      Provider<IRemoteConfigHelper> iRemoteConfigHelperProvider,
      Provider<IPrefsFactory> prefsFactoryProvider) {
    return new VisitorAccessCreateViewModel_MembersInjector(serviceProvider, prefsProvider, doorServiceProvider, floorServiceProvider, timeZoneServiceProvider, siteRepositoryProvider, errorMapperProvider, appUsageRepositoryProvider, inAppReviewServiceProvider, unitLockServiceProvider, iProfileServiceProvider, iRemoteConfigHelperProvider, prefsFactoryProvider);
  }

  // Adapts every javax.inject provider with Providers.asDaggerProvider before calling the
  // constructor, keeping the same argument order as the other overload.
  public static MembersInjector<VisitorAccessCreateViewModel> create(
      javax.inject.Provider<VisitorsService> serviceProvider,
      javax.inject.Provider<IPrefs> prefsProvider,
      javax.inject.Provider<DoorService> doorServiceProvider,
      javax.inject.Provider<FloorService> floorServiceProvider,
      javax.inject.Provider<TimeZoneService> timeZoneServiceProvider,
      javax.inject.Provider<SiteRepository> siteRepositoryProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider,
      javax.inject.Provider<AppUsageRepository> appUsageRepositoryProvider,
      javax.inject.Provider<InAppReviewService> inAppReviewServiceProvider,
      javax.inject.Provider<UnitLockService> unitLockServiceProvider,
      javax.inject.Provider<IProfileService> iProfileServiceProvider,
      javax.inject.Provider<IRemoteConfigHelper> iRemoteConfigHelperProvider,
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider) {
    return new VisitorAccessCreateViewModel_MembersInjector(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(doorServiceProvider), Providers.asDaggerProvider(floorServiceProvider), Providers.asDaggerProvider(timeZoneServiceProvider), Providers.asDaggerProvider(siteRepositoryProvider), Providers.asDaggerProvider(errorMapperProvider), Providers.asDaggerProvider(appUsageRepositoryProvider), Providers.asDaggerProvider(inAppReviewServiceProvider), Providers.asDaggerProvider(unitLockServiceProvider), Providers.asDaggerProvider(iProfileServiceProvider), Providers.asDaggerProvider(iRemoteConfigHelperProvider), Providers.asDaggerProvider(prefsFactoryProvider));
  }

  // Each provider's get() is called just before its field is assigned. If one throws, the fields
  // before it are already set and the rest keep their previous values. Values are assigned without
  // a null check. Calling this again on the same instance overwrites every field with newly
  // provided values.
  @Override
  public void injectMembers(VisitorAccessCreateViewModel instance) {
    // The visitors service comes first. The order only decides which providers have already run,
    // and which fields are filled, when a later provider fails.
    injectService(instance, serviceProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectDoorService(instance, doorServiceProvider.get());
    injectFloorService(instance, floorServiceProvider.get());
    injectTimeZoneService(instance, timeZoneServiceProvider.get());
    injectSiteRepository(instance, siteRepositoryProvider.get());
    injectErrorMapper(instance, errorMapperProvider.get());
    injectAppUsageRepository(instance, appUsageRepositoryProvider.get());
    injectInAppReviewService(instance, inAppReviewServiceProvider.get());
    injectUnitLockService(instance, unitLockServiceProvider.get());
    injectIProfileService(instance, iProfileServiceProvider.get());
    injectIRemoteConfigHelper(instance, iRemoteConfigHelperProvider.get());
    // The prefs factory is assigned last, after the plain IPrefs field, so both preference
    // dependencies are present once this method returns normally.
    injectPrefsFactory(instance, prefsFactoryProvider.get());
  }

  // Static, so a single field can be set from a ready value without any providers. The annotation
  // records the full name of the target field.
  @InjectedFieldSignature("com.elleria.app.visitors.create.VisitorAccessCreateViewModel.service")
  public static void injectService(VisitorAccessCreateViewModel instance,
      VisitorsService service) {
    // A null instance makes this assignment throw a NullPointerException, and a null service is
    // stored as is.
    instance.service = service;
  }

  // Assigns the IPrefs field only; the IPrefsFactory dependency is set separately by
  // injectPrefsFactory.
  @InjectedFieldSignature("com.elleria.app.visitors.create.VisitorAccessCreateViewModel.prefs")
  public static void injectPrefs(VisitorAccessCreateViewModel instance, IPrefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.elleria.app.visitors.create.VisitorAccessCreateViewModel.doorService")
  public static void injectDoorService(VisitorAccessCreateViewModel instance,
      DoorService doorService) {
    instance.doorService = doorService;
  }

  @InjectedFieldSignature("com.elleria.app.visitors.create.VisitorAccessCreateViewModel.floorService")
  public static void injectFloorService(VisitorAccessCreateViewModel instance,
      FloorService floorService) {
    instance.floorService = floorService;
  }

  @InjectedFieldSignature("com.elleria.app.visitors.create.VisitorAccessCreateViewModel.timeZoneService")
  public static void injectTimeZoneService(VisitorAccessCreateViewModel instance,
      TimeZoneService timeZoneService) {
    instance.timeZoneService = timeZoneService;
  }

  @InjectedFieldSignature("com.elleria.app.visitors.create.VisitorAccessCreateViewModel.siteRepository")
  public static void injectSiteRepository(VisitorAccessCreateViewModel instance,
      SiteRepository siteRepository) {
    // Same direct write as the other inject methods. The repository instance is whatever the
    // provider passed to create returned.
    instance.siteRepository = siteRepository;
  }

  @InjectedFieldSignature("com.elleria.app.visitors.create.VisitorAccessCreateViewModel.errorMapper")
  public static void injectErrorMapper(VisitorAccessCreateViewModel instance,
      ErrorMapper errorMapper) {
    instance.errorMapper = errorMapper;
  }

  @InjectedFieldSignature("com.elleria.app.visitors.create.VisitorAccessCreateViewModel.appUsageRepository")
  public static void injectAppUsageRepository(VisitorAccessCreateViewModel instance,
      AppUsageRepository appUsageRepository) {
    instance.appUsageRepository = appUsageRepository;
  }

  @InjectedFieldSignature("com.elleria.app.visitors.create.VisitorAccessCreateViewModel.inAppReviewService")
  public static void injectInAppReviewService(VisitorAccessCreateViewModel instance,
      InAppReviewService inAppReviewService) {
    // Assigned in the same pass as the other fields, so the review service is present only after
    // injectMembers has run, not while the view model's constructor executes.
    instance.inAppReviewService = inAppReviewService;
  }

  @InjectedFieldSignature("com.elleria.app.visitors.create.VisitorAccessCreateViewModel.unitLockService")
  public static void injectUnitLockService(VisitorAccessCreateViewModel instance,
      UnitLockService unitLockService) {
    instance.unitLockService = unitLockService;
  }

  // The field keeps its iProfileService name as it stands, and the annotation string names exactly
  // that field.
  @InjectedFieldSignature("com.elleria.app.visitors.create.VisitorAccessCreateViewModel.iProfileService")
  public static void injectIProfileService(VisitorAccessCreateViewModel instance,
      IProfileService iProfileService) {
    instance.iProfileService = iProfileService;
  }

  @InjectedFieldSignature("com.elleria.app.visitors.create.VisitorAccessCreateViewModel.iRemoteConfigHelper")
  public static void injectIRemoteConfigHelper(VisitorAccessCreateViewModel instance,
      IRemoteConfigHelper iRemoteConfigHelper) {
    instance.iRemoteConfigHelper = iRemoteConfigHelper;
  }

  // Like the other inject methods, this overwrites any existing value and accepts null unchanged.
  @InjectedFieldSignature("com.elleria.app.visitors.create.VisitorAccessCreateViewModel.prefsFactory")
  public static void injectPrefsFactory(VisitorAccessCreateViewModel instance,
      IPrefsFactory prefsFactory) {
    instance.prefsFactory = prefsFactory;
  }
}
