/*
 * Receives Firebase Cloud Messaging pushes and token changes. On creation it builds a Dagger
 * component from the application's dependencies and injects its fields, so the injected members
 * are usable only after onCreate. An incoming message goes to an intercom push handler only when a
 * user profile exists, which is checked on an RxJava chain. A new token is logged, tracked and
 * queued for upload through the work manager service.
 */
package com.elleria.app.fcm

import android.app.NotificationManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.intercom.IntercomNetworkService
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.interfaces.IAppVisibilityStateService
import com.elleria.appcomponent.interfaces.IIntercomManager
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.IWorkManagerService
import com.elleria.appcomponent.interfaces.model.InactiveCallData
import com.elleria.appcomponent.interfaces.model.IntercomData
import com.elleria.appcomponent.rx.subscribeDefault
import app.fcm.intercom.IntercomPushHandler
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal val TAG = "FcmPushService"

// Data of an intercom call that ended as cancelled
internal fun IntercomData.toEndedCallData() = InactiveCallData(
    id,
    "cancelled",
    accessPointId,
    accessPointName,
    siteName,
    visitorPhotoUrl
)

class FcmPushService : FirebaseMessagingService() {
    @Inject
    lateinit var intercomNetworkService: IntercomNetworkService

    @Inject
    lateinit var workManagerService: IWorkManagerService

    @Inject
    lateinit var profileService: IProfileService

    @Inject
    lateinit var intercomMng: IIntercomManager

    @Inject
    lateinit var appVisibilityStateService: IAppVisibilityStateService

    @Inject
    lateinit var prefsFactory: IPrefsFactory

    @Inject
    lateinit var remoteConfig: IRemoteConfigHelper

    private val job: CompletableJob = SupervisorJob()
    // This scope is cancelled with job in onDestroy; the supervisor job keeps one failed child
    // from cancelling its siblings.
    internal val scope = CoroutineScope(Dispatchers.Default + job)

    // Looked up on each access rather than cached.
    internal val notificationManager: NotificationManager
        get() = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    override fun onCreate() {
        super.onCreate()

        // The application class must implement IElleriaApplication, or this cast throws
        // ClassCastException.
        val appDependencies = (application as IElleriaApplication).appDependencies
        // Injection has to finish here, before onMessageReceived or onNewToken touch any lateinit
        // field.
        DaggerFcmComponent.builder()
            .withAppDependencies(appDependencies)
            .build()
            .inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val intercomPushAction = IntercomPushHandler(this, remoteMessage)
        // hasUserProfile() runs at once on the calling thread when just() is built;
        // subscribeOn(io) moves only the emission, not that call.
        val userProfileObservable = Observable.just(profileService.hasUserProfile())
            .subscribeOn(Schedulers.io())

        val observable = userProfileObservable
            .doOnNext { hasUserProfile -> if (hasUserProfile) intercomPushAction() }
        observable.subscribeDefault()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Logged at error level through the Sentry logcat adapter.
        SentryLogcatAdapter.e(TAG, "onNewToken")
        AnalyticsTracker.trackAction(
            AnalyticsConstant.fcm,
            "on_new_token",
            mapOf("data" to token)
        )
        // The upload is delegated to the work manager service rather than calling the API here.
        workManagerService.uploadFCMToken(token)
    }
}
