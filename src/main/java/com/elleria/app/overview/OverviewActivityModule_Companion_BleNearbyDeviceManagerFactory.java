/*
 * Supplies the BleNearbyDevicesManager that
 * OverviewActivityModule.Companion.bleNearbyDeviceManager builds from a remote config helper and
 * an analytics tracker. The same manager type is a dependency of BleConnectionManagerFactory,
 * BleScannerFactory and BleServiceFactory, so under the recorded activity scope those three can
 * share one instance. get() resolves both providers, config first, then calls the static builder.
 */
package com.elleria.app.overview;

import com.elleria.app.ble.refactoring.BleNearbyDevicesManager;
import com.elleria.appcomponent.interfaces.IAnalyticsTracker;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;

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
public final class OverviewActivityModule_Companion_BleNearbyDeviceManagerFactory implements Factory<BleNearbyDevicesManager> {
  // Both dependencies are held as providers, so neither is created until get() runs.
  public final Provider<IRemoteConfigHelper> remoteConfigHelper;

  public final Provider<IAnalyticsTracker> analyticsTracker;

  public OverviewActivityModule_Companion_BleNearbyDeviceManagerFactory(
      Provider<IRemoteConfigHelper> remoteConfigHelper,
      Provider<IAnalyticsTracker> analyticsTracker) {
    this.remoteConfigHelper = remoteConfigHelper;
    this.analyticsTracker = analyticsTracker;
  }

  @Override
  public BleNearbyDevicesManager get() {
    return bleNearbyDeviceManager(remoteConfigHelper.get(), analyticsTracker.get());
  }

  public static OverviewActivityModule_Companion_BleNearbyDeviceManagerFactory create(
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelper,
      javax.inject.Provider<IAnalyticsTracker> analyticsTracker) {
    // The javax.inject providers are wrapped with Providers.asDaggerProvider to match the
    // constructor's Dagger provider type; the other overload passes its providers straight
    // through.
    return new OverviewActivityModule_Companion_BleNearbyDeviceManagerFactory(Providers.asDaggerProvider(remoteConfigHelper), Providers.asDaggerProvider(analyticsTracker));
  }

  public static OverviewActivityModule_Companion_BleNearbyDeviceManagerFactory create(
      Provider<IRemoteConfigHelper> remoteConfigHelper,
      Provider<IAnalyticsTracker> analyticsTracker) {
    return new OverviewActivityModule_Companion_BleNearbyDeviceManagerFactory(remoteConfigHelper, analyticsTracker);
  }

  public static BleNearbyDevicesManager bleNearbyDeviceManager(IRemoteConfigHelper remoteConfigHelper,
      IAnalyticsTracker analyticsTracker) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(OverviewActivityModule.Companion.bleNearbyDeviceManager(remoteConfigHelper, analyticsTracker));
  }
}
