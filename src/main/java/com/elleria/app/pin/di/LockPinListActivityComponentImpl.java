/*
 * Wires the PIN list view models to their services. Each inject call builds the lock PIN, unit
 * lock, smart lock and door services from the app component's Retrofit instances, error mapper and
 * repositories, then hands them to the members injectors. Nested services are not shared either:
 * the remote unlock service beneath the lock and door services is built anew for each of them. A
 * null from any app component method fails the injection at once through
 * checkNotNullFromComponent.
 */
package com.elleria.app.pin.di;

import com.elleria.app.ApplicationComponent;
import com.elleria.app.DoorService;
import com.elleria.app.DoorsModule_ProvideDoorServiceFactory;
import com.elleria.app.DoorsModule_ProvideDoorsApiFactory;
import com.elleria.app.DoorsModule_ProvideIUnitLocksApiFactory;
import com.elleria.app.DoorsModule_ProvideRemoteUnlockApiFactory;
import com.elleria.app.DoorsModule_ProvideRemoteUnlockServiceFactory;
import com.elleria.app.DoorsModule_ProvideUnitLockServiceFactory;
import com.elleria.app.UnitLockService;
import com.elleria.app.lanvelia.data.service.SmartLocksService;
import com.elleria.app.lanvelia.di.SmartLockModule_Companion_ProvidesSmartLockServiceFactory;
import com.elleria.app.lanvelia.di.SmartLockModule_Companion_ProvidesSmartLocksApiFactory;
import com.elleria.app.lanvelia.di.SmartLockModule_Companion_ProvidesSmartLocksRepositoryFactory;
import com.elleria.app.pin.presentation.lockrecords.LockRecordsViewModel;
import com.elleria.app.pin.presentation.lockrecords.LockRecordsViewModel_MembersInjector;
import com.elleria.app.pin.presentation.valdavo.PinListViewModel;
import com.elleria.app.pin.presentation.valdavo.PinListViewModel_MembersInjector;
import com.elleria.app.pin.presentation.velrono.VelroNoListViewModel;
import com.elleria.app.pin.presentation.velrono.VelroNoListViewModel_MembersInjector;
import com.elleria.app.remoteunlock.RemoteUnlockService;
import com.elleria.app.visitors.VisitorsModule_ApiFactory;
import com.elleria.app.visitors.VisitorsModule_ServiceFactory;
import com.elleria.app.visitors.VisitorsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import overview.IndexedComponentProvider;

/**
 * The LockPinListActivityComponent of the PIN list screens (the component part of the mixed
 * holder app.dispatch.MultiTypeHolder, kind 17). The visitors API and service are built once per
 * component; the lock, door and smart-lock services are built for every injection.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LockPinListActivityComponentImpl implements LockPinListActivityComponent {
  public final ApplicationComponent appComponent;

  public final Provider visitorsApiProvider;

  public final Provider<VisitorsService> visitorsServiceProvider;

  public LockPinListActivityComponentImpl(ApplicationComponent appComponent) {
    this.appComponent = appComponent;
    // DoubleCheck builds the API on the first get and returns that same object afterwards. It is
    // created before the service provider, which takes it as its first input.
    this.visitorsApiProvider = DoubleCheck.provider(VisitorsModule_ApiFactory.create(new IndexedComponentProvider(appComponent, 27)));
    // The service provider is also a DoubleCheck, so a PinListViewModel and a VelroNoListViewModel
    // injected by one component get the same VisitorsService.
    this.visitorsServiceProvider = DoubleCheck.provider(VisitorsModule_ServiceFactory.create(this.visitorsApiProvider, new IndexedComponentProvider(appComponent, 24), new IndexedComponentProvider(appComponent, 25)));
  }

  public RemoteUnlockService remoteUnlockService() {
    // Uses the medium-timeout Retrofit instance, unlike the other APIs here, which use the plain
    // retrofit().
    return DoorsModule_ProvideRemoteUnlockServiceFactory.provideRemoteUnlockService(DoorsModule_ProvideRemoteUnlockApiFactory.provideRemoteUnlockApi(Preconditions.checkNotNullFromComponent(appComponent.mediumTimeoutRetrofit())), Preconditions.checkNotNullFromComponent(appComponent.errorMapper()));
  }

  public DoorService doorService() {
    // Each call also builds its own remote unlock service, along with a new doors API.
    return DoorsModule_ProvideDoorServiceFactory.provideDoorService(DoorsModule_ProvideDoorsApiFactory.provideDoorsApi(Preconditions.checkNotNullFromComponent(appComponent.retrofit())), remoteUnlockService(), Preconditions.checkNotNullFromComponent(appComponent.bleDoorService()), Preconditions.checkNotNullFromComponent(appComponent.doorDataRepository()), Preconditions.checkNotNullFromComponent(appComponent.errorMapper()), Preconditions.checkNotNullFromComponent(appComponent.stidService()));
  }

  public UnitLockService unitLockService() {
    // Same pattern as doorService, with the unit lock repository and the remote config helper. The
    // result is not kept, so two calls give two services.
    return DoorsModule_ProvideUnitLockServiceFactory.provideUnitLockService(DoorsModule_ProvideIUnitLocksApiFactory.provideIUnitLocksApi(Preconditions.checkNotNullFromComponent(appComponent.retrofit())), remoteUnlockService(), Preconditions.checkNotNullFromComponent(appComponent.unitLockRepository()), Preconditions.checkNotNullFromComponent(appComponent.errorMapper()), Preconditions.checkNotNullFromComponent(appComponent.remoteConfigHelper()));
  }

  public SmartLocksService smartLocksService() {
    // The smart locks API is wrapped first in a repository with the error mapper. The service then
    // adds a remote unlock service, the site repository and the prefs factory.
    return SmartLockModule_Companion_ProvidesSmartLockServiceFactory.providesSmartLockService(SmartLockModule_Companion_ProvidesSmartLocksRepositoryFactory.providesSmartLocksRepository(SmartLockModule_Companion_ProvidesSmartLocksApiFactory.providesSmartLocksApi(Preconditions.checkNotNullFromComponent(appComponent.retrofit())), Preconditions.checkNotNullFromComponent(appComponent.errorMapper())), remoteUnlockService(), Preconditions.checkNotNullFromComponent(appComponent.siteRepository()), Preconditions.checkNotNullFromComponent(appComponent.prefsFactory()));
  }

  @Override
  public void inject(PinListViewModel viewModel) {
    // The lock PIN service is built inline from its module's API and service factories, and no
    // other inject path uses it.
    PinListViewModel_MembersInjector.injectLockPinService(viewModel, LockPinListActivityModule_ProvideServiceFactory.provideService(LockPinListActivityModule_ProvideApiFactory.provideApi(Preconditions.checkNotNullFromComponent(appComponent.retrofit())), Preconditions.checkNotNullFromComponent(appComponent.errorMapper())));
    PinListViewModel_MembersInjector.injectPrefs(viewModel, Preconditions.checkNotNullFromComponent(appComponent.iPrefs()));
    // unitLockService, smartLocksService and doorService each make a remote unlock service, so one
    // injection here creates three separate instances of it.
    PinListViewModel_MembersInjector.injectUnitLockService(viewModel, unitLockService());
    PinListViewModel_MembersInjector.injectProfileService(viewModel, Preconditions.checkNotNullFromComponent(appComponent.profileService()));
    PinListViewModel_MembersInjector.injectService(viewModel, visitorsServiceProvider.get());
    PinListViewModel_MembersInjector.injectSmartLocksService(viewModel, smartLocksService());
    PinListViewModel_MembersInjector.injectDoorService(viewModel, doorService());
  }

  @Override
  public void inject(LockRecordsViewModel viewModel) {
    // Only the smart locks service is injected, and it is built fresh, so each
    // LockRecordsViewModel gets its own.
    LockRecordsViewModel_MembersInjector.injectSmartLocksService(viewModel, smartLocksService());
  }

  @Override
  public void inject(VelroNoListViewModel viewModel) {
    // Gets the same cached visitors service as PinListViewModel, while its unit lock and door
    // services are new. Between them, those two build two remote unlock services.
    VelroNoListViewModel_MembersInjector.injectVisitorsService(viewModel, visitorsServiceProvider.get());
    VelroNoListViewModel_MembersInjector.injectPrefs(viewModel, Preconditions.checkNotNullFromComponent(appComponent.iPrefs()));
    VelroNoListViewModel_MembersInjector.injectUnitLockService(viewModel, unitLockService());
    VelroNoListViewModel_MembersInjector.injectDoorService(viewModel, doorService());
  }
}
