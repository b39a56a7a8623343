/*
 * Builds the BleService from six inputs: a scanner, the nearby devices manager, a connection
 * manager, an IBleDoorService, a permission requester and an analytics tracker. get() resolves all
 * six providers in that order and passes them to the static bleService, which calls
 * OverviewActivityModule.bleService and throws NullPointerException on a null result. Four of the
 * inputs are types built by sibling factories in this package. When those factories are the
 * providers supplied, a single get() can fan out into scanner, verifier, connection and permission
 * construction. No instance is cached here, so each get() runs the module method again.
 */
package com.elleria.app.overview;

import com.elleria.app.ble.refactoring.BleConnectionManager;
import com.elleria.app.ble.refactoring.BleNearbyDevicesManager;
import com.elleria.app.ble.refactoring.BlePermissionRequester;
import com.elleria.app.ble.refactoring.BleService;
import com.elleria.app.ble.refactoring.scanner.BleScanner;
import com.elleria.appcomponent.interfaces.IAnalyticsTracker;
import com.elleria.bluetoothapi.IBleDoorService;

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
public final class OverviewActivityModule_BleServiceFactory implements Factory<BleService> {
    public final Provider<BleScanner> scannerProvider;

    /**
     * The scanner and connection manager are also built from a BleNearbyDevicesManager, so whether
     * all three share one manager depends on the providers passed to each factory.
     */
    public final Provider<BleNearbyDevicesManager> bleNearbyDevicesManagerProvider;

    public final Provider<BleConnectionManager> connectionManagerProvider;

    /**
     * This is the only input from the bluetoothapi package; like the rest, it is forwarded to the
     * module method as resolved.
     */
    public final Provider<IBleDoorService> bleDoorServiceProvider;

    public final Provider<BlePermissionRequester> permissionRequesterProvider;

    public final Provider<IAnalyticsTracker> analyticsTrackerProvider;

    /**
     * Stores all six providers unresolved, so building the factory creates no BLE objects.
     */
    public OverviewActivityModule_BleServiceFactory(Provider<BleScanner> scannerProvider,
                                                    Provider<BleNearbyDevicesManager> bleNearbyDevicesManagerProvider,
                                                    Provider<BleConnectionManager> connectionManagerProvider,
                                                    Provider<IBleDoorService> bleDoorServiceProvider,
                                                    Provider<BlePermissionRequester> permissionRequesterProvider,
                                                    Provider<IAnalyticsTracker> analyticsTrackerProvider) {
        this.scannerProvider = scannerProvider;
        this.bleNearbyDevicesManagerProvider = bleNearbyDevicesManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.bleDoorServiceProvider = bleDoorServiceProvider;
        this.permissionRequesterProvider = permissionRequesterProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public BleService get() {
        // Left-to-right evaluation resolves the scanner first and the tracker last. An exception
        // from any provider stops the remaining ones from being asked.
        return bleService(scannerProvider.get(), bleNearbyDevicesManagerProvider.get(), connectionManagerProvider.get(), bleDoorServiceProvider.get(), permissionRequesterProvider.get(), analyticsTrackerProvider.get());
    }

    public static OverviewActivityModule_BleServiceFactory create(Provider<BleScanner> scannerProvider,
                                                                  Provider<BleNearbyDevicesManager> bleNearbyDevicesManagerProvider,
                                                                  Provider<BleConnectionManager> connectionManagerProvider,
                                                                  Provider<IBleDoorService> bleDoorServiceProvider,
                                                                  Provider<BlePermissionRequester> permissionRequesterProvider,
                                                                  Provider<IAnalyticsTracker> analyticsTrackerProvider) {
        return new OverviewActivityModule_BleServiceFactory(scannerProvider, bleNearbyDevicesManagerProvider, connectionManagerProvider, bleDoorServiceProvider, permissionRequesterProvider, analyticsTrackerProvider);
    }

    /**
     * javax.inject variant; wraps every provider with Providers.asDaggerProvider, in the same
     * order, before calling the constructor.
     */
    public static OverviewActivityModule_BleServiceFactory create(javax.inject.Provider<BleScanner> scannerProvider,
                                                                  javax.inject.Provider<BleNearbyDevicesManager> bleNearbyDevicesManagerProvider,
                                                                  javax.inject.Provider<BleConnectionManager> connectionManagerProvider,
                                                                  javax.inject.Provider<IBleDoorService> bleDoorServiceProvider,
                                                                  javax.inject.Provider<BlePermissionRequester> permissionRequesterProvider,
                                                                  javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
        return new OverviewActivityModule_BleServiceFactory(Providers.asDaggerProvider(scannerProvider), Providers.asDaggerProvider(bleNearbyDevicesManagerProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(bleDoorServiceProvider), Providers.asDaggerProvider(permissionRequesterProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
    }

    /**
     * Lets a caller assemble the service from ready values without providers; the module's result
     * still goes through checkNotNullFromProvides.
     */
    public static BleService bleService(BleScanner scanner,
                                        BleNearbyDevicesManager bleNearbyDevicesManager,
                                        BleConnectionManager connectionManager,
                                        IBleDoorService bleDoorService,
                                        BlePermissionRequester permissionRequester,
                                        IAnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(OverviewActivityModule.bleService(scanner, bleNearbyDevicesManager, connectionManager, bleDoorService, permissionRequester, analyticsTracker));
    }
}
