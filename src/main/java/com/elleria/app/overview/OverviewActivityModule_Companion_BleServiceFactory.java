/*
 * Supplies the BleService, the top of the Bluetooth objects in this module. It gathers a scanner,
 * a nearby devices manager, a connection manager, a door service, a permission requester and an
 * analytics tracker and passes them to OverviewActivityModule.Companion.bleService. Resolving it
 * pulls in the other Bluetooth bindings here: the scanner brings the verifier and the failure
 * flow, and the connection manager brings its own seven inputs. get() resolves the six providers
 * in parameter order before the module method runs.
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

/**
 * The service is recorded under the activity scope. Its door service dependency carries empty
 * scope metadata, so that binding is unscoped and may be a different object each time it is
 * resolved.
 */
@ScopeMetadata("com.elleria.appscopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverviewActivityModule_Companion_BleServiceFactory implements Factory<BleService> {
  public final Provider<BleScanner> scanner;

  // The nearby devices manager is also an input of the scanner and the connection manager passed
  // in alongside it. With activity scoping all three see one instance; otherwise each could get
  // its own.
  public final Provider<BleNearbyDevicesManager> nearbyDevicesManager;

  public final Provider<BleConnectionManager> connectionManager;

  public final Provider<IBleDoorService> doorService;

  public final Provider<BlePermissionRequester> permissionRequester;

  public final Provider<IAnalyticsTracker> analyticsTracker;

  public OverviewActivityModule_Companion_BleServiceFactory(Provider<BleScanner> scanner,
      Provider<BleNearbyDevicesManager> nearbyDevicesManager,
      Provider<BleConnectionManager> connectionManager, Provider<IBleDoorService> doorService,
      Provider<BlePermissionRequester> permissionRequester,
      Provider<IAnalyticsTracker> analyticsTracker) {
    this.scanner = scanner;
    this.nearbyDevicesManager = nearbyDevicesManager;
    this.connectionManager = connectionManager;
    this.doorService = doorService;
    this.permissionRequester = permissionRequester;
    this.analyticsTracker = analyticsTracker;
  }

  @Override
  public BleService get() {
    // Java evaluates arguments left to right, so the scanner chain is built before the connection
    // manager chain.
    return bleService(scanner.get(), nearbyDevicesManager.get(), connectionManager.get(), doorService.get(), permissionRequester.get(), analyticsTracker.get());
  }

  public static OverviewActivityModule_Companion_BleServiceFactory create(
      javax.inject.Provider<BleScanner> scanner,
      javax.inject.Provider<BleNearbyDevicesManager> nearbyDevicesManager,
      javax.inject.Provider<BleConnectionManager> connectionManager,
      javax.inject.Provider<IBleDoorService> doorService,
      javax.inject.Provider<BlePermissionRequester> permissionRequester,
      javax.inject.Provider<IAnalyticsTracker> analyticsTracker) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider for the constructor.
    return new OverviewActivityModule_Companion_BleServiceFactory(Providers.asDaggerProvider(scanner), Providers.asDaggerProvider(nearbyDevicesManager), Providers.asDaggerProvider(connectionManager), Providers.asDaggerProvider(doorService), Providers.asDaggerProvider(permissionRequester), Providers.asDaggerProvider(analyticsTracker));
  }

  public static OverviewActivityModule_Companion_BleServiceFactory create(
      Provider<BleScanner> scanner, Provider<BleNearbyDevicesManager> nearbyDevicesManager,
      Provider<BleConnectionManager> connectionManager, Provider<IBleDoorService> doorService,
      Provider<BlePermissionRequester> permissionRequester,
      Provider<IAnalyticsTracker> analyticsTracker) {
    return new OverviewActivityModule_Companion_BleServiceFactory(scanner, nearbyDevicesManager, connectionManager, doorService, permissionRequester, analyticsTracker);
  }

  public static BleService bleService(BleScanner scanner,
      BleNearbyDevicesManager nearbyDevicesManager, BleConnectionManager connectionManager,
      IBleDoorService doorService, BlePermissionRequester permissionRequester,
      IAnalyticsTracker analyticsTracker) {
    // A null from the module is turned into a NullPointerException before any caller receives it.
    return Preconditions.checkNotNullFromProvides(OverviewActivityModule.Companion.bleService(scanner, nearbyDevicesManager, connectionManager, doorService, permissionRequester, analyticsTracker));
  }
}
