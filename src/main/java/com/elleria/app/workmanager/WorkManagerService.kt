/*
 * Uploads the FCM token right away and, when that upload returns an error, hands it to WorkManager
 * as a retrying background job. uploadFCMToken cancels any earlier attempt and launches
 * instantRegistration in a fresh coroutine scope. On Result.Error, instantRegistration calls
 * scheduleRegistration, which checks a remote-config flag and then enqueues one uniquely named
 * RegisterFCMTokenWorker request that carries the token. The scope field is the only mutable
 * state, and it is shared by uploadFCMToken and cancelAllWork.
 */
package com.elleria.app.workmanager

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService
import com.elleria.appcomponent.interfaces.IRegisterFcmTokenService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.IWorkManagerService
import com.elleria.appcomponent.interfaces.model.Result
import com.cynonex.connectivity.ConnectivityService
import io.sentry.android.core.SentryLogcatAdapter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle

// WorkManagerService implementation for managing background work
internal class WorkManagerService(
    private val context: Context,
    internal val connectivityService: ConnectivityService,
    internal val remoteConfigHelper: IRemoteConfigHelper,
    private val registerFcmTokenService: IRegisterFcmTokenService,
    internal val multiWorkspaceService: IMultiWorkspaceService
) : IWorkManagerService {

    /**
     * Null before the first upload and after cancelAllWork; each upload replaces it, so only the
     * latest instant attempt is tracked.
     */
    private var scope: CoroutineScope? = null

    internal suspend fun instantRegistration(token: String?, connectedOnly: Boolean) {
        AnalyticsTracker.trackAction(AnalyticsConstant.fcm, "upload_token_instant", mapOf("data" to (token ?: "")))
        // blockingFirst holds the coroutine's thread until the remote-config stream emits a value.
        val isChimeSupported = remoteConfigHelper.observeAmazonChimeEnabled().blockingFirst()
        SentryLogcatAdapter.e("FCM", "instantRegistration: token=$token, isChimeSupported=$isChimeSupported")
        // A null token is sent here as an empty string, while the scheduled path below handles
        // null differently.
        when (val result = registerFcmTokenService.registerIfNeed(token ?: "", isChimeSupported)) {
            is Result.Success -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.fcm,
                    "upload_token_instant_success",
                    mapOf("data" to (token ?: ""))
                )
                SentryLogcatAdapter.e("FCM", "instantRegistration: success, token=$token")
            }

            is Result.Error -> {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.fcm,
                    "upload_token_instant_failed",
                    result.exception.message,
                    mapOf("data" to (token ?: ""))
                )
                SentryLogcatAdapter.e("FCM", "instantRegistration: failed, ${result.exception.message}, token=$token")
                // Only the error branch falls back to background scheduling; Loading does nothing.
                scheduleRegistration(token, connectedOnly)
            }

            Result.Loading -> Unit
        }
    }

    // Schedule registration in the background
    internal suspend fun scheduleRegistration(token: String?, connectedOnly: Boolean) {
        // firstElement().awaitSingle() suspends until the flag's first value arrives.
        val isScheduleEnabled =
            remoteConfigHelper.observeUploadFcmTokenScheduleEnable().firstElement().awaitSingle()
        if (!isScheduleEnabled) {
            AnalyticsTracker.trackAction(
                AnalyticsConstant.fcm,
                "schedule_token_upload_disabled",
                mapOf("data" to (token ?: ""))
            )
            SentryLogcatAdapter.e("FCM", "scheduleRegistration: disabled, token=$token")
            return
        }
        AnalyticsTracker.trackAction(
            AnalyticsConstant.fcm, "schedule_token_upload",
            mapOf("data" to (token ?: ""))
        )
        SentryLogcatAdapter.e("FCM", "scheduleRegistration: token=$token")
        // For a null token the request carries no fcm_token_key, so the worker returns failure at
        // once, without retrying.
        val data = token?.let { Data.Builder().putString("fcm_token_key", it).build() } ?: Data.EMPTY

        // Worker retries wait about 90 seconds at first and then double each time, for example 90,
        // 180 and 360 seconds.
        val uploadWorkRequest: OneTimeWorkRequest = OneTimeWorkRequestBuilder<RegisterFCMTokenWorker>()
            .setConstraints(Constraints.Builder().apply {
                // uploadFCMToken always passes true, so from that path the job waits for a network
                // connection.
                if (connectedOnly) {
                    setRequiredNetworkType(NetworkType.CONNECTED)
                }
            }.build())
            .setInputData(data)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 90L, TimeUnit.SECONDS)
            .build()

        // Because of REPLACE under one fixed name, a new request cancels any pending upload job,
        // and only the newest token's request stays queued.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "elleria_fcm_upload",
            ExistingWorkPolicy.REPLACE,
            uploadWorkRequest
        )
    }

    // Cancel all ongoing work
    override fun cancelAllWork() {
        // Stops any in-flight instant attempt; clearing the field afterwards lets a later upload
        // start a new scope.
        scope?.cancel()
        scope = null
        // Cancels all work this app has enqueued, not only the FCM upload job.
        WorkManager.getInstance(context).cancelAllWork()
    }

    // Upload FCM token, falling back to a scheduled registration on failure
    override fun uploadFCMToken(token: String?) {
        // Cancelling stops the older token's instant attempt, but a job it already enqueued stays
        // queued until it is replaced.
        scope?.cancel()
        scope = CoroutineScope(Job()).also { scope ->
            scope.launch { instantRegistration(token, true) }
        }
    }
}
