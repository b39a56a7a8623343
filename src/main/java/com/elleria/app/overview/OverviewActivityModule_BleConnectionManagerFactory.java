/*
 * Builds a BleConnectionManager for the overview activity from seven providers: get() pulls one
 * value from each and passes them to the static bleConnectionManager, which delegates to
 * OverviewActivityModule.bleConnectionManager and rejects a null result. The two create overloads
 * differ only in provider type, and the javax.inject form is wrapped into Dagger providers first.
 * The class holds no cached instance, so each get() runs the module method again, and any sharing
 * implied by the activity scope metadata has to come from whatever wraps this factory.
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

@ScopeMetadata("com.elleria.appscopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class OverviewActivityModule_BleConnectionManagerFactory implements Factory<BleConnectionManager> {
    public final Provider<AppCompatActivity> activityProvider;

    /**
     * BleNearbyDevicesManager comes from its own provider, so the connection manager gets whatever
     * instance that provider yields, not one made by this class.
     */
    public final Provider<BleNearbyDevicesManager> bleNearbyDevicesManagerProvider;

    public final Provider<IUUIDProvider> uuidProvider;

    public final Provider<IProfileService> profileServiceProvider;

    public final Provider<IDeviceKeysService> deviceKeysServiceProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

    /**
     * Only stores the providers and resolves nothing until get(), so constructing the factory
     * touches none of the dependencies.
     */
    public OverviewActivityModule_BleConnectionManagerFactory(Provider<AppCompatActivity> activityProvider,
                                                              Provider<BleNearbyDevicesManager> bleNearbyDevicesManagerProvider,
                                                              Provider<IUUIDProvider> uuidProvider,
                                                              Provider<IProfileService> profileServiceProvider,
                                                              Provider<IDeviceKeysService> deviceKeysServiceProvider,
                                                              Provider<Gson> gsonProvider,
                                                              Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
        this.activityProvider = activityProvider;
        this.bleNearbyDevicesManagerProvider = bleNearbyDevicesManagerProvider;
        this.uuidProvider = uuidProvider;
        this.profileServiceProvider = profileServiceProvider;
        this.deviceKeysServiceProvider = deviceKeysServiceProvider;
        this.gsonProvider = gsonProvider;
        this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    }

    @Override
    public BleConnectionManager get() {
        // Arguments are evaluated left to right, so the activity is resolved first and the remote
        // config helper last. If one provider throws, the later ones are never asked.
        return bleConnectionManager(activityProvider.get(), bleNearbyDevicesManagerProvider.get(), uuidProvider.get(), profileServiceProvider.get(), deviceKeysServiceProvider.get(), gsonProvider.get(), remoteConfigHelperProvider.get());
    }

    /**
     * Takes Dagger's own Provider type, so the providers are stored as given, without wrapping.
     */
    public static OverviewActivityModule_BleConnectionManagerFactory create(Provider<AppCompatActivity> activityProvider,
                                                                            Provider<BleNearbyDevicesManager> bleNearbyDevicesManagerProvider,
                                                                            Provider<IUUIDProvider> uuidProvider,
                                                                            Provider<IProfileService> profileServiceProvider,
                                                                            Provider<IDeviceKeysService> deviceKeysServiceProvider,
                                                                            Provider<Gson> gsonProvider,
                                                                            Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
        return new OverviewActivityModule_BleConnectionManagerFactory(activityProvider, bleNearbyDevicesManagerProvider, uuidProvider, profileServiceProvider, deviceKeysServiceProvider, gsonProvider, remoteConfigHelperProvider);
    }

    /**
     * Adapts each javax.inject.Provider with Providers.asDaggerProvider in the same argument
     * order, so both overloads end in the same constructor.
     */
    public static OverviewActivityModule_BleConnectionManagerFactory create(javax.inject.Provider<AppCompatActivity> activityProvider,
                                                                            javax.inject.Provider<BleNearbyDevicesManager> bleNearbyDevicesManagerProvider,
                                                                            javax.inject.Provider<IUUIDProvider> uuidProvider,
                                                                            javax.inject.Provider<IProfileService> profileServiceProvider,
                                                                            javax.inject.Provider<IDeviceKeysService> deviceKeysServiceProvider,
                                                                            javax.inject.Provider<Gson> gsonProvider,
                                                                            javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
        return new OverviewActivityModule_BleConnectionManagerFactory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(bleNearbyDevicesManagerProvider), Providers.asDaggerProvider(uuidProvider), Providers.asDaggerProvider(profileServiceProvider), Providers.asDaggerProvider(deviceKeysServiceProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(remoteConfigHelperProvider));
    }

    /**
     * Usable without a factory instance when the caller already holds all seven values. The
     * module's return value passes through checkNotNullFromProvides, which throws
     * NullPointerException if it is null.
     */
    public static BleConnectionManager bleConnectionManager(AppCompatActivity activity,
                                                            BleNearbyDevicesManager bleNearbyDevicesManager,
                                                            IUUIDProvider uuidProvider,
                                                            IProfileService profileService,
                                                            IDeviceKeysService deviceKeysService,
                                                            Gson gson,
                                                            IRemoteConfigHelper remoteConfigHelper) {
        return Preconditions.checkNotNullFromProvides(OverviewActivityModule.bleConnectionManager(activity, bleNearbyDevicesManager, uuidProvider, profileService, deviceKeysService, gson, remoteConfigHelper));
    }
}
