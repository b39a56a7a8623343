/*
 * Dagger module that assembles the application-wide graph: its include list pulls in the feature
 * modules, and its companion object adds providers that need hand-written construction. Every
 * provider here is ApplicationScope, so each yields one instance per ApplicationComponent, shared
 * by all injectees. Several bindings carry @Named qualifiers, and consumers must request them with
 * exactly the same string. The two workspace streams both start from
 * prefs.observeCurrentWorkspace: one passes the workspace through and the other turns it into a
 * user identity lookup.
 */
package com.elleria.app

import android.content.Context
import androidx.core.util.Supplier
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.elleria.analytics.AnalyticsAppModule
import com.elleria.app.accesstoken.AccessTokenAppModule
import com.elleria.app.api.adapters.JsonTypeAdapterModule
import com.elleria.app.crashlytics.ManageCrashlyticsIdentityKeysUseCase
import com.elleria.app.fcm.FcmAppModule
import com.elleria.app.fcm.ManageFcmTokenRefreshUseCase
import com.elleria.app.health.HealthReminder
import com.elleria.app.http.AnalyticsInterceptorModule
import com.elleria.app.intercom.IntercomAppModule
import com.elleria.app.intercom.IntercomManager
import com.elleria.app.intercom.IntercomNetworkService
import com.elleria.app.intercom.IntercomNotifier
import com.elleria.app.pluto.PlutoAppModule
import com.elleria.app.preference.PreferenceAppModule
import com.elleria.app.referrals.ReferralAppModule
import com.elleria.app.state.AppStateProvider
import com.elleria.app.stid.StidAppModule
import com.elleria.app.userdevicestate.UserDeviceStateProvider
import com.elleria.app.userdevicestate.UserDeviceStateProviderModule
import com.elleria.app.visibility.AppVisibilityModule
import com.elleria.app.workmanager.WorkManagerAppModule
import com.elleria.app.workmanager.WorkerBindingModule
import com.elleria.app.workspaces.WorkspacesAppModule
import com.elleria.appcomponent.interfaces.IDeviceKeysService
import com.elleria.appcomponent.interfaces.IIntercomManager
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.IWorkManagerService
import com.elleria.appscopes.ApplicationScope
import com.elleria.bluetooth.BleAppModule
import com.elleria.cryptography.DeviceKeysAppModule
import com.elleria.http.HttpAppModule
import com.elleria.persistence.AppUsageRepository
import com.elleria.persistence.RoomAppModule
import com.elleria.persistence.UserProfileRepository
import com.elleria.power.PowerAppModule
import com.elleria.power.PowerStatusService
import com.elleria.remoteconfig.RemoteConfigAppModule
import com.elleria.utils.uiutils.MetricsSupplier
import com.cynonex.connectivity.ConnectivityAppModule
import com.cynonex.connectivity.ConnectivityService
import dagger.Module
import dagger.Provides
import extensions.PermissionUtils
import javax.inject.Named
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each included module's bindings join any component that installs AppModule; the same key
 * provided in two of these modules is a Dagger compile error, so new modules must not duplicate
 * keys.
 */
@Module(
    includes = [
        HttpAppModule::class,
        RoomAppModule::class,
        ImageLoaderModule::class,
        BleAppModule::class,
        PreferenceAppModule::class,
        DeviceKeysAppModule::class,
        AppVisibilityModule::class,
        WorkspacesAppModule::class,
        AnalyticsAppModule::class,
        ConfigAppModule::class,
        ConnectivityAppModule::class,
        PowerAppModule::class,
        JsonTypeAdapterModule::class,
        RemoteConfigAppModule::class,
        UserProfileAppModule::class,
        FcmAppModule::class,
        WorkManagerAppModule::class,
        WorkerBindingModule::class,
        ReferralAppModule::class,
        StidAppModule::class,
        PlutoAppModule::class,
        IntercomAppModule::class,
        AccessTokenAppModule::class,
        AnalyticsInterceptorModule::class,
        UserDeviceStateProviderModule::class,
    ]
)
abstract class AppModule {

    @Module
    companion object {

        /**
         * A hierarchy adapter for ByteArray makes Gson route every byte array through
         * ByteArrayToBase64TypeAdapter instead of its default, which writes a JSON array of
         * numbers.
         */
        @ApplicationScope
        @Provides
        @JvmStatic
        fun provideGson(): Gson = GsonBuilder()
            .registerTypeHierarchyAdapter(
                ByteArray::class.java,
                ByteArrayToBase64TypeAdapter()
            )
            .create()

        /**
         * The binding key is the declared Supplier<Map<String, Any>> plus the metrics_supplier
         * name, so injection sites must ask for exactly that type and qualifier.
         */
        @ApplicationScope
        @Provides
        @Named("metrics_supplier")
        @JvmStatic
        fun provideMetricsSupplier(
            connectivity: ConnectivityService, power: PowerStatusService,
            userDeviceState: UserDeviceStateProvider
        ): Supplier<Map<String, Any>> =
            MetricsSupplier(connectivity, power, userDeviceState)

        /**
         * The return type is inferred as AppStateProvider, the same type ApplicationComponent
         * exposes, so both reach this one instance.
         */
        @ApplicationScope
        @Provides
        @JvmStatic
        fun appStateProvider(
            context: Context,
            remoteConfigHelper: IRemoteConfigHelper,
            profileService: IProfileService,
            multiWorkspaceService: IMultiWorkspaceService,
            prefsFactory: IPrefsFactory,
            deviceKeysService: IDeviceKeysService,
        ) = AppStateProvider(
            context,
            remoteConfigHelper,
            profileService,
            multiWorkspaceService,
            prefsFactory,
            deviceKeysService,
        )

        @ApplicationScope
        @Provides
        @JvmStatic
        fun healthReminder(context: Context, prefs: IPrefs) = HealthReminder(context, prefs)

        /**
         * distinctUntilChanged drops repeated workspaces so a lookup starts only on a real change,
         * and switchMap replaces the previous lookup with the new one. For workspaces emitted as
         * A, A, B, findIdentity runs for A and then for B, and A's results stop flowing once B
         * arrives. When the emitted value holds no workspace, getOrNull passes null to
         * findIdentity.
         */
        @ApplicationScope
        @Provides
        @JvmStatic
        @Named("user_identity_key")
        fun provideUserIdentityEmitter(
            userProfileRepository: UserProfileRepository,
            prefs: IPrefs,
        ) = prefs.observeCurrentWorkspace
            .distinctUntilChanged()
            .switchMap { currentWorkspaceEmitter ->
                userProfileRepository.findIdentity(currentWorkspaceEmitter.getOrNull())
            }

        /**
         * Same deduplicated workspace stream without the identity lookup, for consumers that only
         * need the workspace under the workspace_id name.
         */
        @ApplicationScope
        @Provides
        @JvmStatic
        @Named("workspace_id")
        fun provideWorkspaceIdEmitter(
            prefs: IPrefs,
        ) = prefs.observeCurrentWorkspace.distinctUntilChanged()

        /**
         * Declaring IIntercomManager as the return type binds the interface, so injection sites
         * ask for IIntercomManager and receive this IntercomManager.
         */
        @ApplicationScope
        @Provides
        @JvmStatic
        fun intercomManager(
            context: Context,
            prefs: IPrefs,
            notifier: IntercomNotifier,
            networkService: IntercomNetworkService,
            appUsageRepository: AppUsageRepository,
        ): IIntercomManager =
            IntercomManager(
                context, prefs, notifier, networkService, appUsageRepository,
            )

        @ApplicationScope
        @Provides
        @JvmStatic
        fun manageFcmTokenRefreshUseCase(
            remoteConfigHelper: IRemoteConfigHelper,
            workManagerService: IWorkManagerService,
        ): ManageFcmTokenRefreshUseCase =
            ManageFcmTokenRefreshUseCase(
                remoteConfigHelper = remoteConfigHelper,
                workManagerService = workManagerService,
            )

        /**
         * Arguments are passed by name, so the differing order of prefs and profileService here
         * and in the constructor does not matter.
         */
        @ApplicationScope
        @Provides
        @JvmStatic
        fun manageCrashlyticsIdentityKeysUseCase(
            prefs: IPrefs,
            profileService: IProfileService,
        ): ManageCrashlyticsIdentityKeysUseCase =
            ManageCrashlyticsIdentityKeysUseCase(
                profileService = profileService,
                prefs = prefs,
            )

        /**
         * One mutable flow is shared app-wide under this name, so code that learns of a later
         * grant or revocation can set its value and every collector sees it.
         */
        @ApplicationScope
        @Provides
        @Named("read_phone_state_permission_key")
        @JvmStatic
        fun readPhoneStatePermissionGrantedFlow(context: Context): MutableStateFlow<Boolean> {
            // The permission is checked only once, when the flow is first created; the flow does
            // not follow later changes by itself.
            val isPermissionGranted = PermissionUtils.hasReadPhoneStatePermission(context)
            return MutableStateFlow(isPermissionGranted)
        }
    }
}
