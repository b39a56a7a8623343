/*
 * Wires four dependencies into a VelroNoListViewModel. The constructor and both create methods
 * take the providers in the order visitors, prefs, unit lock, door. injectMembers passes one
 * fetched value from each provider to a static setter that writes the field of the same name.
 */
package com.elleria.app.pin.presentation.velrono;

import com.elleria.app.DoorService;
import com.elleria.app.UnitLockService;
import com.elleria.app.visitors.VisitorsService;
import com.elleria.appcomponent.interfaces.IPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * Sets the four service fields of VelroNoListViewModel from providers. Each injectMembers call
 * asks every provider again, so whether instances are shared depends on how those providers are
 * bound.
 */
@DaggerGenerated
@QualifierMetadata
public final class VelroNoListViewModel_MembersInjector implements MembersInjector<VelroNoListViewModel> {
    /**
     * Declared in a different order from the constructor parameters; callers must follow the
     * constructor's order.
     */
    public final Provider<DoorService> doorServiceProvider;
    public final Provider<IPrefs> prefsProvider;
    public final Provider<UnitLockService> unitLockServiceProvider;
    public final Provider<VisitorsService> visitorsServiceProvider;

    /**
     * Only stores the providers and fetches nothing, so a provider that fails does so later,
     * inside injectMembers.
     */
    public VelroNoListViewModel_MembersInjector(Provider<VisitorsService> visitorsService, Provider<IPrefs> prefs, Provider<UnitLockService> unitLockService, Provider<DoorService> doorService) {
        this.visitorsServiceProvider = visitorsService;
        this.prefsProvider = prefs;
        this.unitLockServiceProvider = unitLockService;
        this.doorServiceProvider = doorService;
    }

    public static MembersInjector<VelroNoListViewModel> create(Provider<VisitorsService> visitorsService, Provider<IPrefs> prefs, Provider<UnitLockService> unitLockService, Provider<DoorService> doorService) {
        return new VelroNoListViewModel_MembersInjector(visitorsService, prefs, unitLockService, doorService);
    }

    /**
     * Adapts javax.inject providers with Providers.asDaggerProvider, keeping the same argument
     * order as the other overload.
     */
    public static MembersInjector<VelroNoListViewModel> create(javax.inject.Provider<VisitorsService> visitorsService, javax.inject.Provider<IPrefs> prefs, javax.inject.Provider<UnitLockService> unitLockService, javax.inject.Provider<DoorService> doorService) {
        return new VelroNoListViewModel_MembersInjector(Providers.asDaggerProvider(visitorsService), Providers.asDaggerProvider(prefs), Providers.asDaggerProvider(unitLockService), Providers.asDaggerProvider(doorService));
    }

    /**
     * Writes visitorsService, prefs, unitLockService and doorService in that order. A get that
     * throws stops the sequence and leaves the later fields untouched.
     */
    @Override
    public void injectMembers(VelroNoListViewModel instance) {
        injectVisitorsService(instance, this.visitorsServiceProvider.get());
        injectPrefs(instance, this.prefsProvider.get());
        injectUnitLockService(instance, this.unitLockServiceProvider.get());
        injectDoorService(instance, this.doorServiceProvider.get());
    }

    /**
     * The annotation string names the field this setter writes. The static setters assign without
     * checks, so passing null clears the field.
     */
    @InjectedFieldSignature("com.elleria.app.pin.presentation.velrono.VelroNoListViewModel.visitorsService")
    public static void injectVisitorsService(VelroNoListViewModel instance, VisitorsService visitorsService) {
        instance.visitorsService = visitorsService;
    }

    @InjectedFieldSignature("com.elleria.app.pin.presentation.velrono.VelroNoListViewModel.prefs")
    public static void injectPrefs(VelroNoListViewModel instance, IPrefs prefs) {
        instance.prefs = prefs;
    }

    @InjectedFieldSignature("com.elleria.app.pin.presentation.velrono.VelroNoListViewModel.unitLockService")
    public static void injectUnitLockService(VelroNoListViewModel instance, UnitLockService unitLockService) {
        instance.unitLockService = unitLockService;
    }

    /**
     * Assigned last in injectMembers, so this is the field that keeps an old value if any earlier
     * provider throws.
     */
    @InjectedFieldSignature("com.elleria.app.pin.presentation.velrono.VelroNoListViewModel.doorService")
    public static void injectDoorService(VelroNoListViewModel instance, DoorService doorService) {
        instance.doorService = doorService;
    }
}
