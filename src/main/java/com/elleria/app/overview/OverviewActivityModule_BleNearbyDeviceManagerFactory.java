/*
 * Builds a BleNearbyDevicesManager from a remote config helper and an analytics tracker: get()
 * resolves both providers and passes them to the static bleNearbyDeviceManager. That method
 * forwards to OverviewActivityModule and throws NullPointerException if the module returns null.
 * The javax.inject create overload wraps both providers before reaching the same constructor, and
 * no instance is cached here.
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
public final class OverviewActivityModule_BleNearbyDeviceManagerFactory implements Factory<BleNearbyDevicesManager> {
    public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

    public final Provider<IAnalyticsTracker> analyticsTrackerProvider;

    /**
     * Stores the providers only; nothing is resolved until get().
     */
    public OverviewActivityModule_BleNearbyDeviceManagerFactory(Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
                                                                Provider<IAnalyticsTracker> analyticsTrackerProvider) {
        this.remoteConfigHelperProvider = remoteConfigHelperProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public BleNearbyDevicesManager get() {
        // Remote config is resolved before the analytics tracker, and a failure in the first skips
        // the second.
        return bleNearbyDeviceManager(remoteConfigHelperProvider.get(), analyticsTrackerProvider.get());
    }

    public static OverviewActivityModule_BleNearbyDeviceManagerFactory create(Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
                                                                              Provider<IAnalyticsTracker> analyticsTrackerProvider) {
        return new OverviewActivityModule_BleNearbyDeviceManagerFactory(remoteConfigHelperProvider, analyticsTrackerProvider);
    }

    /**
     * Wraps each javax.inject.Provider with Providers.asDaggerProvider so that the fields hold
     * Dagger providers.
     */
    public static OverviewActivityModule_BleNearbyDeviceManagerFactory create(javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
                                                                              javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
        return new OverviewActivityModule_BleNearbyDeviceManagerFactory(Providers.asDaggerProvider(remoteConfigHelperProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
    }

    /**
     * Static form for callers already holding both values. It skips the providers entirely but
     * keeps the same null check on the module's result.
     */
    public static BleNearbyDevicesManager bleNearbyDeviceManager(IRemoteConfigHelper remoteConfigHelper,
                                                                 IAnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(OverviewActivityModule.bleNearbyDeviceManager(remoteConfigHelper, analyticsTracker));
    }
}
