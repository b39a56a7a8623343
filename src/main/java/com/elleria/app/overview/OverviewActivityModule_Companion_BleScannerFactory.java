/*
 * Supplies a BleScanner from OverviewActivityModule.Companion.bleScanner, combining a nearby
 * devices manager, a UUID provider, a scanner verifier and an analytics tracker. The verifier is
 * the binding that BleScannerVerifierFactory supplies, which in turn depends on the failure flow,
 * so resolving a scanner pulls that whole chain. get() resolves the four providers in parameter
 * order each time it runs. The finished scanner is the scanner dependency of BleServiceFactory.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverviewActivityModule_Companion_BleScannerFactory implements Factory<BleScanner> {
  // This manager type is also the nearby-devices input of the connection manager and service
  // factories; under the activity scope all of them can receive the same manager.
  public final Provider<BleNearbyDevicesManager> nearbyDevicesManager;

  public final Provider<IUUIDProvider> uuidProvider;

  public final Provider<BleScannerVerifier> verifier;

  public final Provider<IAnalyticsTracker> analyticsTracker;

  public OverviewActivityModule_Companion_BleScannerFactory(
      Provider<BleNearbyDevicesManager> nearbyDevicesManager, Provider<IUUIDProvider> uuidProvider,
      Provider<BleScannerVerifier> verifier, Provider<IAnalyticsTracker> analyticsTracker) {
    this.nearbyDevicesManager = nearbyDevicesManager;
    this.uuidProvider = uuidProvider;
    this.verifier = verifier;
    this.analyticsTracker = analyticsTracker;
  }

  @Override
  public BleScanner get() {
    // Every call resolves all four providers first, so a failure in any one of them stops the
    // scanner from being built.
    return bleScanner(nearbyDevicesManager.get(), uuidProvider.get(), verifier.get(), analyticsTracker.get());
  }

  public static OverviewActivityModule_Companion_BleScannerFactory create(
      javax.inject.Provider<BleNearbyDevicesManager> nearbyDevicesManager,
      javax.inject.Provider<IUUIDProvider> uuidProvider,
      javax.inject.Provider<BleScannerVerifier> verifier,
      javax.inject.Provider<IAnalyticsTracker> analyticsTracker) {
    // Wraps each javax.inject provider so it fits the Dagger-typed constructor.
    return new OverviewActivityModule_Companion_BleScannerFactory(Providers.asDaggerProvider(nearbyDevicesManager), Providers.asDaggerProvider(uuidProvider), Providers.asDaggerProvider(verifier), Providers.asDaggerProvider(analyticsTracker));
  }

  public static OverviewActivityModule_Companion_BleScannerFactory create(
      Provider<BleNearbyDevicesManager> nearbyDevicesManager, Provider<IUUIDProvider> uuidProvider,
      Provider<BleScannerVerifier> verifier, Provider<IAnalyticsTracker> analyticsTracker) {
    return new OverviewActivityModule_Companion_BleScannerFactory(nearbyDevicesManager, uuidProvider, verifier, analyticsTracker);
  }

  public static BleScanner bleScanner(BleNearbyDevicesManager nearbyDevicesManager,
      IUUIDProvider uuidProvider, BleScannerVerifier verifier, IAnalyticsTracker analyticsTracker) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(OverviewActivityModule.Companion.bleScanner(nearbyDevicesManager, uuidProvider, verifier, analyticsTracker));
  }
}
