/*
 * Lists the dependencies the application graph exposes to other components, each as a provider
 * method whose return type, plus an optional @Named qualifier, selects the binding. Several
 * methods share a type, such as the four Retrofit clients and the String keys, so only their
 * qualifiers keep them apart. Renaming a qualifier here without changing the matching provider
 * breaks the graph. Qualifiers come either from AppComponent constants or from inline strings, and
 * the inline ones must be kept in step by hand.
 */
package com.elleria.appcomponent

import androidx.core.util.Supplier
import com.google.gson.Gson
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import com.elleria.appcomponent.interfaces.IAppVisibilityStateService
import com.elleria.appcomponent.interfaces.IDeviceKeysService
import com.elleria.appcomponent.interfaces.IIntercomManager
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRegisterFcmTokenService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.IRemoteConfigService
import com.elleria.appcomponent.interfaces.IStidService
import com.elleria.appcomponent.interfaces.IUUIDProvider
import com.elleria.appcomponent.interfaces.IWorkManagerService
import com.elleria.bluetoothapi.IBleConsumerService
import com.elleria.http.ApiWithRefreshHandler
import com.elleria.http.ErrorMapper
import com.elleria.http.IAccessTokenRepository
import com.elleria.imageloader.ImageLoader
import com.elleria.persistence.AppUsageRepository
import com.elleria.persistence.DoorDataRepository
import com.elleria.persistence.ReadAnnouncementRepository
import com.elleria.persistence.SiteRepository
import com.elleria.persistence.UnitLockRepository
import com.elleria.persistence.UserProfileRepository
import com.elleria.persistence.WorkspaceRepository
import com.elleria.persistence.backward_compatibility.Optional
import io.reactivex.Observable
import java.lang.reflect.Type
import javax.inject.Named
import kotlin.Pair
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Retrofit

/**
 * Structure for storing dependencies managed by the application.
 */
interface IAppDependencies {

    /**
     * analyticsKey, remoteConfigKey, rootUrl and uuidService all return String, so each depends on
     * its qualifier to reach the right value.
     */
    @Named(AppComponent.ANALYTICS_KEY)
    fun analyticsKey(): String

    @Named(AppComponent.REMOTE_CONFIG_KEY)
    fun remoteConfigKey(): String

    /**
     * Uses an inline qualifier rather than an AppComponent constant, so a typo here or at the
     * provider is not caught by the compiler.
     */
    @Named("ROOT_URL")
    fun rootUrl(): String

    /**
     * The four Retrofit clients share one type; the qualifier picks the configuration, and
     * WorkspacesAppModule asks for the one without an authenticator.
     */
    @Named("default_retrofit_client")
    fun retrofit(): Retrofit

    @Named("retrofit_client_without_authenticator")
    fun retrofitWithoutAuthenticator(): Retrofit

    @Named("long_timeout_retrofit_client")
    fun longTimeoutRetrofit(): Retrofit

    @Named("medium_timeout_retrofit_client")
    fun mediumTimeoutRetrofit(): Retrofit

    fun errorMapper(): ErrorMapper

    fun gson(): Gson

    fun apiWithRefreshHandler(): ApiWithRefreshHandler

    fun bleDoorService(): IBleConsumerService

    /**
     * Optional lets the stream signal absence, since RxJava 2 streams cannot emit null; the same
     * holds for the workspace id emitter below.
     */
    @Named(AppComponent.USER_IDENTITY_KEY)
    fun userIdentityEmitter(): Observable<Optional<Pair<Long, Long>>>

    @Named(AppComponent.WORKSPACE_ID_KEY)
    fun workspaceIdEmitter(): Observable<Optional<Long>>

    fun iPrefs(): IPrefs

    fun profileService(): IProfileService

    fun deviceKeysService(): IDeviceKeysService

    fun accessTokenRepository(): IAccessTokenRepository

    fun prefsFactory(): IPrefsFactory

    fun doorDataRepository(): DoorDataRepository

    fun unitLockRepository(): UnitLockRepository

    fun siteRepository(): SiteRepository

    fun healthAnnouncementRepository(): ReadAnnouncementRepository

    fun workspaceRepository(): WorkspaceRepository

    fun userProfileRepository(): UserProfileRepository

    fun appUsageRepository(): AppUsageRepository

    fun analyticsTracker(): IAnalyticsTracker

    fun imageLoader(): ImageLoader

    /**
     * A Supplier defers building the map until get() is called, so each call can produce current
     * values.
     */
    @Named(AppComponent.METRICS_SUPPLIER)
    fun metricsSupplier(): Supplier<Map<String, Any>>

    fun remoteConfigHelper(): IRemoteConfigHelper

    fun intercomManager(): IIntercomManager

    fun multiWorkspaceService(): IMultiWorkspaceService

    /**
     * Returns a plain String, not a service object; its qualifier keeps it apart from the other
     * String bindings.
     */
    @Named(AppComponent.UUID_SERVICE)
    fun uuidService(): String

    fun remoteConfigService(): IRemoteConfigService

    fun appVisibilityStateService(): IAppVisibilityStateService

    /**
     * Exposed as MutableStateFlow, so any holder can write the value and every collector sees the
     * latest one.
     */
    @Named(AppComponent.READ_PHONE_STATE_PERMISSION_KEY)
    fun readPhoneStatePermissionGrantedFlow(): MutableStateFlow<Boolean>

    fun workManagerService(): IWorkManagerService

    fun uuidProvider(): IUUIDProvider

    fun registerFcmTokenService(): IRegisterFcmTokenService

    fun stidService(): IStidService

    /**
     * Keyed by reflective Type with values typed Any, so consumers must cast each entry to the
     * adapter kind they expect.
     */
    @Named("json_type_adapter_map")
    fun jsonTypeAdapterMap(): Map<Type, Any>
}
