/*
 * Dagger module that builds the overview activity's object graph. It binds the activity as the
 * Context, creates the relays that the screen's parts share, and assembles the Bluetooth stack
 * from small parts. One BleNearbyDevicesManager instance feeds the scanner, the connection manager
 * and the BleService. One failure state flow feeds the scanner verifier. BleService is built last
 * from the scanner, the nearby-devices manager, the connection manager, the door service and the
 * permission requester. Every provider marked ActivityScope yields one instance per activity
 * component, so all injectors in that component see the same relay, flow or manager.
 */
package com.elleria.app.overview

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.elleria.app.DoorsModule
import com.elleria.app.FloorsModule
import com.elleria.app.ble.refactoring.BleConnectionManager
import com.elleria.app.ble.refactoring.BleConnectionManagerImpl
import com.elleria.app.ble.refactoring.BleNearbyDevicesManager
import com.elleria.app.ble.refactoring.BleNearbyDevicesManagerImpl
import com.elleria.app.ble.refactoring.BlePermissionRequester
import com.elleria.app.ble.refactoring.BleService
import com.elleria.app.ble.refactoring.BleServiceImpl
import com.elleria.app.ble.refactoring.FailureType
import com.elleria.app.ble.refactoring.scanner.BleScanner
import com.elleria.app.ble.refactoring.scanner.BleScannerImpl
import com.elleria.app.ble.refactoring.scanner.verifiers.BleScannerVerifier
import com.elleria.app.ble.refactoring.scanner.verifiers.BleScannerVerifierImpl
import com.elleria.app.health.HealthModule
import com.elleria.app.logout.LogoutServiceModule
import com.elleria.app.visitors.VisitorsModule
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import com.elleria.appcomponent.interfaces.IDeviceKeysService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.IUUIDProvider
import com.elleria.appscopes.ActivityScope
import com.elleria.bluetoothapi.IBleConsumerService
import com.elleria.bluetoothapi.IBleDoorService
import com.elleria.configs.History
import com.elleria.persistence.Door

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.flow.MutableStateFlow

@Module(
    includes = [DoorsModule::class, LogoutServiceModule::class, HealthModule::class,
        VisitorsModule::class, FloorsModule::class]
)
abstract class OverviewActivityModule {
    /**
     * Any request for a Context gets the injected AppCompatActivity itself, with no new object
     * created.
     */
    @Binds
    abstract fun provideContext(activity: AppCompatActivity): Context

    @Module
    companion object {
        /**
         * A BehaviorRelay replays its latest pair, so a subscriber that attaches after a
         * navigation event still receives it. Scoping keeps a single relay for emitters and
         * listeners.
         */
        @ActivityScope
        @Provides
        @JvmStatic
        fun provideToHistoryRelay(): Relay<Pair<History.Tab, HistoryData?>> = BehaviorRelay.create()

        @ActivityScope
        @Provides
        @JvmStatic
        @Named("show_door_details")
        fun showDoorDetailsEmitter(): Relay<Door> = PublishRelay.create()

        /**
         * Emits Unit as a bare signal, and like the door relay it is not replayed to late
         * subscribers.
         */
        @ActivityScope
        @Provides
        @JvmStatic
        @Named("contact_support")
        fun contactSupportEmitter(): Relay<Unit> = PublishRelay.create<Unit>()

        /**
         * Unscoped and not a new object: it returns the consumer service cast to IBleDoorService.
         * The cast succeeds only if the bound IBleConsumerService also implements IBleDoorService,
         * otherwise injection throws ClassCastException.
         */
        @Provides
        @JvmStatic
        fun provideBleDoorService(bleConsumerService: IBleConsumerService): IBleDoorService {
            return bleConsumerService as IBleDoorService
        }

        /**
         * Scoped, so the scanner, the connection manager and the BleService all receive this same
         * instance.
         */
        @Provides
        @ActivityScope
        @JvmStatic
        fun bleNearbyDeviceManager(
            remoteConfigHelper: IRemoteConfigHelper,
            tracker: IAnalyticsTracker,
        ): BleNearbyDevicesManager = BleNearbyDevicesManagerImpl(
            remoteConfigHelper = remoteConfigHelper,
            tracker = tracker,
        )

        @ActivityScope
        @Provides
        @JvmStatic
        fun bleScanner(
            nearbyDevicesManager: BleNearbyDevicesManager,
            uuidProvider: IUUIDProvider,
            verifier: BleScannerVerifier,
            tracker: IAnalyticsTracker,
        ): BleScanner = BleScannerImpl(
            nearbyDevicesManager = nearbyDevicesManager,
            uuidProvider = uuidProvider,
            scannerVerifier = verifier,
            tracker = tracker,
        )

        /**
         * Starts at FailureType.NONE and holds only the latest value, and the verifier receives
         * this same instance.
         */
        @ActivityScope
        @Provides
        @JvmStatic
        fun bleFailureFlow(): MutableStateFlow<FailureType> = MutableStateFlow(FailureType.NONE)

        /**
         * Receives the activity as its context and writes into the shared failure flow provided
         * above.
         */
        @ActivityScope
        @Provides
        @JvmStatic
        fun bleScannerVerifier(
            activity: AppCompatActivity,
            failureFlow: MutableStateFlow<FailureType>,
            tracker: IAnalyticsTracker,
        ): BleScannerVerifier = BleScannerVerifierImpl(
            context = activity,
            failureFlow = failureFlow,
            tracker = tracker,
        )

        /**
         * Gets the shared nearby-devices manager, so connections work with the same device set the
         * scanner fills.
         */
        @ActivityScope
        @Provides
        @JvmStatic
        fun bleConnectionManager(
            activity: AppCompatActivity,
            nearbyDevicesManager: BleNearbyDevicesManager,
            uuidProvider: IUUIDProvider,
            profileService: IProfileService,
            deviceKeysService: IDeviceKeysService,
            gson: Gson,
            remoteConfigHelper: IRemoteConfigHelper,
        ): BleConnectionManager = BleConnectionManagerImpl(
            context = activity,
            nearbyDevicesManager = nearbyDevicesManager,
            uuidProvider = uuidProvider,
            profileService = profileService,
            deviceKeysService = deviceKeysService,
            gson = gson,
            remoteConfigHelper = remoteConfigHelper,
        )

        /**
         * Needs the activity itself, not just a Context, and reads prefs.
         */
        @ActivityScope
        @Provides
        @JvmStatic
        fun blePermissionRequester(
            activity: AppCompatActivity,
            tracker: IAnalyticsTracker,
            prefs: IPrefs,
        ): BlePermissionRequester = BlePermissionRequester(
            activity = activity,
            tracker = tracker,
            prefs = prefs,
        )

        /**
         * Dagger builds the scanner, verifier, managers and permission requester first, then
         * passes the scoped instances here.
         */
        @ActivityScope
        @Provides
        @JvmStatic
        fun bleService(
            scanner: BleScanner,
            nearbyDevicesManager: BleNearbyDevicesManager,
            connectionManager: BleConnectionManager,
            bleDoorService: IBleDoorService,
            permissionRequester: BlePermissionRequester,
            tracker: IAnalyticsTracker,
        ): BleService = BleServiceImpl(
            scanner = scanner,
            nearbyDevicesManager = nearbyDevicesManager,
            connectionManager = connectionManager,
            bleDoorService = bleDoorService,
            permissionRequester = permissionRequester,
            tracker = tracker,
        )
    }
}
