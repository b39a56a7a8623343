/*
 * Test support that serves a backend user's profile and sets up remote config and analytics for
 * tests. ProfileOfBackendUser builds a UserProfile from the User's fields and keeps the latest one
 * in a BehaviorSubject. Refreshing rebuilds it and pushes it to observers. remoteConfig starts the
 * app's RemoteConfigService for the user, polls until its LaunchDarkly client exists, and sets
 * boolean flags through LDClient. It records each key in a file-level set so that
 * resetRemoteConfig can unset them afterwards. muteAnalytics replaces the global tracker with one
 * that drops every call.
 */
package com.elleria.app.visitors

import android.app.Application
import android.content.Context
import android.net.Uri
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.Analytic
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.backend.BackendState
import com.elleria.backend.User
import com.elleria.http.UploadResponseDTO
import com.elleria.persistence.GatedFeature
import com.elleria.persistence.SubscriptionPlan
import com.elleria.persistence.UserProfile
import com.elleria.persistence.backward_compatibility.Optional
import com.elleria.remoteconfig.RemoteConfigHelper
import com.elleria.remoteconfig.RemoteConfigService
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Test support: the profile of a stand-in backend user as the app's profile service would have
 * read it, read again from the backend on refresh. Only the calls the tested services make work.
 */
class ProfileOfBackendUser(private val state: BackendState, private val user: User) : IProfileService {
    /**
     * The subject starts with a profile built at construction, so observers and
     * getCurrentUserProfile get a value before any refresh. Later edits to the user show only
     * after a refresh.
     */
    private val current = BehaviorSubject.createDefault(Optional.of(profile()))

    /**
     * Reads the user's fields on every call, so the result reflects any change made to the User
     * since the last call.
     */
    fun profile(): UserProfile = UserProfile(
        id = user.id, firstName = user.firstName, lastName = user.lastName, email = user.email, role = user.role,
        isGeneratePinEnabled = user.generatePinEnabled, pin = user.pin, imageUrl = user.photoPath.orEmpty(),
        intercomViaApp = user.useApp, intercomViaPhone = user.usePhone, intercomCountryCode = user.countryCode,
        intercomPhoneNumber = user.phoneNumber, stidEnabled = user.stidEnabled, stidPid = user.stidPid,
        stidSiteCode = user.stidSiteCode, enableCustomPin = user.enableCustomPin,
        maxDigitsInCustomPin = user.maxCustomPinDigits, minDigitsInCustomPin = user.minCustomPinDigits,
        isBillingEnabled = user.endUserBilling,
        subscriptionPlan = when (user.subscriptionType) {
            "BASIC" -> SubscriptionPlan.BASE
            "TRIAL" -> SubscriptionPlan.TRIAL
            "PREMIUM" -> SubscriptionPlan.PREMIUM
            else -> SubscriptionPlan.NONE
        },
        gatedFeatures = GatedFeature.values().filter { it.text in user.gatedFeatures },
        visitorPinMaxDurationInDays = user.visitorPinMaxDays, subscriptionEndDate = user.subscriptionPeriodEnd?.toEpochMilli(),
        isFaceScanEnabled = user.faceRecognitionEnabled, isEmailDummy = user.emailDummy, workspaceId = user.workspaceId,
    )

    /**
     * This is the same subject, so a subscriber gets the current profile at once and then every
     * refresh.
     */
    override fun observeCurrentUserProfile(): Observable<Optional<UserProfile>> = current
    /**
     * value is never null, since the subject starts with a default and only Optional.of values are
     * pushed.
     */
    override fun getCurrentUserProfile(): Single<UserProfile> = Single.fromCallable { current.value!!.get() }
    override fun refreshCurrentUserProfile(): Single<UserProfile> =
        Single.fromCallable { profile().also { current.onNext(Optional.of(it)) } }
    override fun currentOrNull(): UserProfile? = current.value?.get()
    override fun hasUserProfile(): Boolean = true
    /**
     * flowOf takes profile() at call time, so these flows emit once and ignore later refreshes.
     */
    override fun allFlow(): Flow<List<UserProfile>> = flowOf(listOf(profile()))
    override fun currentFlow(): Flow<UserProfile?> = flowOf(profile())
    /**
     * These never emit and never complete.
     */
    override fun onUpdateProgress(): Observable<Boolean> = Observable.never()
    override fun onUpdateProfile(): Observable<String> = Observable.never()
    override suspend fun sendMeActivationEmail(): String? = throw UnsupportedOperationException()
    override fun uploadProfilePicture(contentURI: Uri, context: Context): Single<UploadResponseDTO> = throw UnsupportedOperationException()
    override fun uploadProfilePicture(file: File): Single<UploadResponseDTO> = throw UnsupportedOperationException()
    override fun uploadUserImages(file: File): Single<Result<Unit>> = throw UnsupportedOperationException()
    override fun updateIntercomSettingsToUseApp(): Single<Result<Unit>> = throw UnsupportedOperationException()
    override fun updateIntercomSettingsToUsePhone(countryCode: String, number: String): Single<Result<Unit>> = throw UnsupportedOperationException()
    override fun deleteProfilePhoto(): Single<Boolean> = throw UnsupportedOperationException()
}

/**
 * The app's remote config over the LaunchDarkly stand-in, with [flags] set. The stand-in tells
 * the app's listener only of changes, so each flag is set once the client is up, from unset.
 */
fun remoteConfig(app: Application, user: User, vararg flags: Pair<String, Boolean>): IRemoteConfigHelper {
    // The Observable emits one user and workspace pair, so the service sees a single sign-in.
    val service = RemoteConfigService(Observable.just(Optional.of(user.id to user.workspaceId)), app, "test-key")
    service.startObserveChanges()
    // Waits up to 5 seconds, checking every 10 ms, for the client to exist.
    val end = System.currentTimeMillis() + 5_000
    while (service.ldClient == null) {
        check(System.currentTimeMillis() < end) { "the remote config client did not start" }
        Thread.sleep(10)
    }
    flags.forEach { (key, on) ->
        LDClient.setFlag(key, null)
        LDClient.setFlag(key, LDValue.of(on))
        // The key is recorded so that resetRemoteConfig can clear it.
        flagsSet += key
    }
    return RemoteConfigHelper(service)
}

/**
 * Shared by every test in the JVM; a key set twice is kept once.
 */
private val flagsSet = HashSet<String>()

/** Unsets the flags that [remoteConfig] set (the stand-in's flags outlive a test). */
fun resetRemoteConfig() {
    // Each recorded flag is unset, and the set is emptied so the next test starts with no recorded
    // keys.
    flagsSet.forEach { LDClient.setFlag(it, null) }
    flagsSet.clear()
}

/** Analytics calls go nowhere (the app's tracker needs the whole app graph). */
fun muteAnalytics() {
    // This replaces the tracker on the singleton, so the muting lasts past the test until
    // something sets the tracker again.
    AnalyticsTracker.INSTANCE.tracker = object : IAnalyticsTracker {
        override fun trackUser(userId: Long, workspaceId: Long?) = Unit
        override fun trackPageView(pageName: String) = Unit
        override fun trackAction(tag: Analytic.Tag, action: Analytic.Action, properties: Map<String, Any?>?) = Unit
        override fun trackAction(tag: Analytic.Tag, action: String, properties: Map<String, Any?>?) = Unit
        override fun trackErrorAction(tag: Analytic.Tag, action: Analytic.Action, message: String?, properties: Map<String, Any?>?) = Unit
        override fun trackErrorAction(tag: Analytic.Tag, action: String, message: String?, properties: Map<String, Any?>?) = Unit
    }
}
