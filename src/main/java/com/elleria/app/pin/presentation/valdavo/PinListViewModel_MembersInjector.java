/*
 * Fills seven service and preference fields of a PinListViewModel. The constructor and both create
 * methods take the providers in one fixed order: lock pin, prefs, unit lock, profile, visitors,
 * smart locks, door. That order differs from the order in which the fields are declared, so
 * positional arguments must follow the parameter list. injectMembers pulls one value from each
 * provider per call and passes it to a static setter that writes the matching field; each static
 * setter can also be called on its own to set a single field.
 */
package com.elleria.app.pin.presentation.valdavo;

import com.elleria.app.DoorService;
import com.elleria.app.UnitLockService;
import com.elleria.app.lanvelia.data.service.SmartLocksService;
import com.elleria.app.pin.data.service.LockPinService;
import com.elleria.app.visitors.VisitorsService;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IProfileService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PinListViewModel_MembersInjector implements MembersInjector<PinListViewModel> {
    /**
     * Public and final: each is set once in the constructor and read again on every injectMembers
     * call. They are declared alphabetically by type, not in constructor order.
     */
    public final Provider<DoorService> doorServiceProvider;
    public final Provider<LockPinService> lockPinServiceProvider;
    public final Provider<IPrefs> prefsProvider;
    public final Provider<IProfileService> profileServiceProvider;
    public final Provider<SmartLocksService> smartLocksServiceProvider;
    public final Provider<UnitLockService> unitLockServiceProvider;
    public final Provider<VisitorsService> visitorsServiceProvider;

    /**
     * Stores each provider without calling it; no value is fetched until injectMembers runs.
     */
    public PinListViewModel_MembersInjector(Provider<LockPinService> lockPinService, Provider<IPrefs> prefs, Provider<UnitLockService> unitLockService, Provider<IProfileService> profileService, Provider<VisitorsService> visitorsService, Provider<SmartLocksService> smartLocksService, Provider<DoorService> doorService) {
        this.lockPinServiceProvider = lockPinService;
        this.prefsProvider = prefs;
        this.unitLockServiceProvider = unitLockService;
        this.profileServiceProvider = profileService;
        this.visitorsServiceProvider = visitorsService;
        this.smartLocksServiceProvider = smartLocksService;
        this.doorServiceProvider = doorService;
    }

    public static MembersInjector<PinListViewModel> create(Provider<LockPinService> lockPinService, Provider<IPrefs> prefs, Provider<UnitLockService> unitLockService, Provider<IProfileService> profileService, Provider<VisitorsService> visitorsService, Provider<SmartLocksService> smartLocksService, Provider<DoorService> doorService) {
        return new PinListViewModel_MembersInjector(lockPinService, prefs, unitLockService, profileService, visitorsService, smartLocksService, doorService);
    }

    /**
     * Takes the same argument order as the other create overload, wrapping each javax.inject
     * provider with Providers.asDaggerProvider before it is stored.
     */
    public static MembersInjector<PinListViewModel> create(javax.inject.Provider<LockPinService> lockPinService, javax.inject.Provider<IPrefs> prefs, javax.inject.Provider<UnitLockService> unitLockService, javax.inject.Provider<IProfileService> profileService, javax.inject.Provider<VisitorsService> visitorsService, javax.inject.Provider<SmartLocksService> smartLocksService, javax.inject.Provider<DoorService> doorService) {
        return new PinListViewModel_MembersInjector(Providers.asDaggerProvider(lockPinService), Providers.asDaggerProvider(prefs), Providers.asDaggerProvider(unitLockService), Providers.asDaggerProvider(profileService), Providers.asDaggerProvider(visitorsService), Providers.asDaggerProvider(smartLocksService), Providers.asDaggerProvider(doorService));
    }

    /**
     * Fields are set one after another in the order below. If a provider's get throws, the fields
     * set before it keep their new values and the rest keep their old ones. A second call fetches
     * fresh values from every provider, so the fields hold whatever the providers return on that
     * call.
     */
    @Override
    public void injectMembers(PinListViewModel instance) {
        injectLockPinService(instance, this.lockPinServiceProvider.get());
        injectPrefs(instance, this.prefsProvider.get());
        injectUnitLockService(instance, this.unitLockServiceProvider.get());
        injectProfileService(instance, this.profileServiceProvider.get());
        // The VisitorsService value goes into the field named service, not visitorsService,
        // through injectService.
        injectService(instance, this.visitorsServiceProvider.get());
        injectSmartLocksService(instance, this.smartLocksServiceProvider.get());
        injectDoorService(instance, this.doorServiceProvider.get());
    }

    /**
     * Each setter writes the field directly with no null check, so a null argument leaves the
     * field null.
     */
    @InjectedFieldSignature("com.elleria.app.pin.presentation.valdavo.PinListViewModel.lockPinService")
    public static void injectLockPinService(PinListViewModel instance, LockPinService lockPinService) {
        instance.lockPinService = lockPinService;
    }

    @InjectedFieldSignature("com.elleria.app.pin.presentation.valdavo.PinListViewModel.prefs")
    public static void injectPrefs(PinListViewModel instance, IPrefs prefs) {
        instance.prefs = prefs;
    }

    @InjectedFieldSignature("com.elleria.app.pin.presentation.valdavo.PinListViewModel.unitLockService")
    public static void injectUnitLockService(PinListViewModel instance, UnitLockService unitLockService) {
        instance.unitLockService = unitLockService;
    }

    @InjectedFieldSignature("com.elleria.app.pin.presentation.valdavo.PinListViewModel.profileService")
    public static void injectProfileService(PinListViewModel instance, IProfileService profileService) {
        instance.profileService = profileService;
    }

    /**
     * The annotation string names the target field as PinListViewModel.service, which matches the
     * assignment below.
     */
    @InjectedFieldSignature("com.elleria.app.pin.presentation.valdavo.PinListViewModel.service")
    public static void injectService(PinListViewModel instance, VisitorsService service) {
        instance.service = service;
    }

    @InjectedFieldSignature("com.elleria.app.pin.presentation.valdavo.PinListViewModel.smartLocksService")
    public static void injectSmartLocksService(PinListViewModel instance, SmartLocksService smartLocksService) {
        instance.smartLocksService = smartLocksService;
    }

    @InjectedFieldSignature("com.elleria.app.pin.presentation.valdavo.PinListViewModel.doorService")
    public static void injectDoorService(PinListViewModel instance, DoorService doorService) {
        instance.doorService = doorService;
    }
}
