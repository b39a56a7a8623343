/*
 * Supplies a BleConnectionManager to a Dagger component by pulling seven dependencies from their
 * providers and handing them to OverviewActivityModule.Companion.bleConnectionManager. The
 * component builds this factory through one of the two create overloads, then calls get() whenever
 * the manager is needed. get() resolves every provider in parameter order before the module method
 * runs. Its nearby-devices input is the same BleNearbyDevicesManager type that
 * BleNearbyDeviceManagerFactory supplies, and its result feeds the connectionManager provider of
 * BleServiceFactory.
 */
package com.elleria.app.overview;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.elleria.app.ble.refactoring.BleConnectionManager;
import com.elleria.app.ble.refactoring.BleNearbyDevicesManager;
import com.elleria.appcomponent.interfaces.IDeviceKeysService;
import com.elleria.appcomponent.interfaces.IProfileService;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.appcomponent.interfaces.IUUIDProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded activity scope lets the component keep one manager per scope. This class holds no
 * instance itself, so every direct get() call runs the module method again.
 */
@ScopeMetadata("com.elleria.appscopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverviewActivityModule_Companion_BleConnectionManagerFactory implements Factory<BleConnectionManager> {
  // Each field is a provider rather than a value, so no dependency is resolved until get() runs.
  public final Provider<AppCompatActivity> activity;

  public final Provider<BleNearbyDevicesManager> nearbyDevicesManager;

  public final Provider<IUUIDProvider> uuidProvider;

  public final Provider<IProfileService> profileService;

  public final Provider<IDeviceKeysService> deviceKeysService;

  public final Provider<Gson> gson;

  public final Provider<IRemoteConfigHelper> remoteConfigHelper;

  public OverviewActivityModule_Companion_BleConnectionManagerFactory(
      Provider<AppCompatActivity> activity, Provider<BleNearbyDevicesManager> nearbyDevicesManager,
      Provider<IUUIDProvider> uuidProvider, Provider<IProfileService> profileService,
      Provider<IDeviceKeysService> deviceKeysService, Provider<Gson> gson,
      Provider<IRemoteConfigHelper> remoteConfigHelper) {
    this.activity = activity;
    this.nearbyDevicesManager = nearbyDevicesManager;
    this.uuidProvider = uuidProvider;
    this.profileService = profileService;
    this.deviceKeysService = deviceKeysService;
    this.gson = gson;
    this.remoteConfigHelper = remoteConfigHelper;
  }

  @Override
  public BleConnectionManager get() {
    return bleConnectionManager(activity.get(), nearbyDevicesManager.get(), uuidProvider.get(), profileService.get(), deviceKeysService.get(), gson.get(), remoteConfigHelper.get());
  }

  // Accepts plain javax.inject providers and wraps each with Providers.asDaggerProvider, so the
  // constructor receives Dagger's own provider type.
  public static OverviewActivityModule_Companion_BleConnectionManagerFactory create(
      javax.inject.Provider<AppCompatActivity> activity,
      javax.inject.Provider<BleNearbyDevicesManager> nearbyDevicesManager,
      javax.inject.Provider<IUUIDProvider> uuidProvider,
      javax.inject.Provider<IProfileService> profileService,
      javax.inject.Provider<IDeviceKeysService> deviceKeysService,
      javax.inject.Provider<Gson> gson,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelper) {
    return new OverviewActivityModule_Companion_BleConnectionManagerFactory(Providers.asDaggerProvider(activity), Providers.asDaggerProvider(nearbyDevicesManager), Providers.asDaggerProvider(uuidProvider), Providers.asDaggerProvider(profileService), Providers.asDaggerProvider(deviceKeysService), Providers.asDaggerProvider(gson), Providers.asDaggerProvider(remoteConfigHelper));
  }

  // Takes Dagger providers as they are. Because that type extends javax.inject.Provider, a caller
  // already holding them resolves to this more specific overload and skips the wrapping.
  public static OverviewActivityModule_Companion_BleConnectionManagerFactory create(
      Provider<AppCompatActivity> activity, Provider<BleNearbyDevicesManager> nearbyDevicesManager,
      Provider<IUUIDProvider> uuidProvider, Provider<IProfileService> profileService,
      Provider<IDeviceKeysService> deviceKeysService, Provider<Gson> gson,
      Provider<IRemoteConfigHelper> remoteConfigHelper) {
    return new OverviewActivityModule_Companion_BleConnectionManagerFactory(activity, nearbyDevicesManager, uuidProvider, profileService, deviceKeysService, gson, remoteConfigHelper);
  }

  public static BleConnectionManager bleConnectionManager(AppCompatActivity activity,
      BleNearbyDevicesManager nearbyDevicesManager, IUUIDProvider uuidProvider,
      IProfileService profileService, IDeviceKeysService deviceKeysService, Gson gson,
      IRemoteConfigHelper remoteConfigHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing manager fails at injection rather than later, at first use.
    return Preconditions.checkNotNullFromProvides(OverviewActivityModule.Companion.bleConnectionManager(activity, nearbyDevicesManager, uuidProvider, profileService, deviceKeysService, gson, remoteConfigHelper));
  }
}
