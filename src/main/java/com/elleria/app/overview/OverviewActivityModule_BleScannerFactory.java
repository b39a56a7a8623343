/*
 * Builds a BleScanner from four providers: the nearby devices manager, the UUID provider
 * interface, a BleScannerVerifier and an analytics tracker. get() resolves them in that order and
 * hands them to the static bleScanner, which calls OverviewActivityModule.bleScanner and throws
 * NullPointerException if it returns null. Two of the inputs, BleNearbyDevicesManager and
 * BleScannerVerifier, are types produced by sibling factories in this package. Which instances
 * arrive is decided entirely by the providers given to create().
 */
package com.elleria.app.overview;

import com.elleria.app.ble.refactoring.BleNearbyDevicesManager;
import com.elleria.app.ble.refactoring.scanner.BleScanner;
import com.elleria.app.ble.refactoring.scanner.verifiers.BleScannerVerifier;
import com.elleria.appcomponent.interfaces.IAnalyticsTracker;
import com.elleria.appcomponent.interfaces.IUUIDProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.elleria.appscopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class OverviewActivityModule_BleScannerFactory implements Factory<BleScanner> {
    public final Provider<BleNearbyDevicesManager> bleNearbyDevicesManagerProvider;

    public final Provider<IUUIDProvider> uuidProvider;

    /**
     * When this provider is the BleScannerVerifier factory, each get() also resolves an activity,
     * a failure flow and a tracker.
     */
    public final Provider<BleScannerVerifier> scannerVerifierProvider;

    public final Provider<IAnalyticsTracker> analyticsTrackerProvider;

    /**
     * Keeps the providers unresolved, so building this factory creates none of the BLE objects.
     */
    public OverviewActivityModule_BleScannerFactory(Provider<BleNearbyDevicesManager> bleNearbyDevicesManagerProvider,
                                                    Provider<IUUIDProvider> uuidProvider,
                                                    Provider<BleScannerVerifier> scannerVerifierProvider,
                                                    Provider<IAnalyticsTracker> analyticsTrackerProvider) {
        this.bleNearbyDevicesManagerProvider = bleNearbyDevicesManagerProvider;
        this.uuidProvider = uuidProvider;
        this.scannerVerifierProvider = scannerVerifierProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public BleScanner get() {
        // Arguments are evaluated left to right: the nearby devices manager is obtained before the
        // verifier, and an exception from an earlier provider leaves the later ones untouched.
        return bleScanner(bleNearbyDevicesManagerProvider.get(), uuidProvider.get(), scannerVerifierProvider.get(), analyticsTrackerProvider.get());
    }

    public static OverviewActivityModule_BleScannerFactory create(Provider<BleNearbyDevicesManager> bleNearbyDevicesManagerProvider,
                                                                  Provider<IUUIDProvider> uuidProvider,
                                                                  Provider<BleScannerVerifier> scannerVerifierProvider,
                                                                  Provider<IAnalyticsTracker> analyticsTrackerProvider) {
        return new OverviewActivityModule_BleScannerFactory(bleNearbyDevicesManagerProvider, uuidProvider, scannerVerifierProvider, analyticsTrackerProvider);
    }

    /**
     * javax.inject variant; each argument is wrapped with Providers.asDaggerProvider before
     * reaching the shared constructor.
     */
    public static OverviewActivityModule_BleScannerFactory create(javax.inject.Provider<BleNearbyDevicesManager> bleNearbyDevicesManagerProvider,
                                                                  javax.inject.Provider<IUUIDProvider> uuidProvider,
                                                                  javax.inject.Provider<BleScannerVerifier> scannerVerifierProvider,
                                                                  javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
        return new OverviewActivityModule_BleScannerFactory(Providers.asDaggerProvider(bleNearbyDevicesManagerProvider), Providers.asDaggerProvider(uuidProvider), Providers.asDaggerProvider(scannerVerifierProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
    }

    /**
     * Static entry point taking ready values, with the same non-null check on the module's result
     * as get().
     */
    public static BleScanner bleScanner(BleNearbyDevicesManager bleNearbyDevicesManager,
                                        IUUIDProvider uuidProvider,
                                        BleScannerVerifier scannerVerifier,
                                        IAnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(OverviewActivityModule.bleScanner(bleNearbyDevicesManager, uuidProvider, scannerVerifier, analyticsTracker));
    }
}
