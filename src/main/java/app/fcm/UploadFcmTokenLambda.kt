/*
 * Uploads the FCM token for the current workspace by handing it to the WorkManager service, either
 * right away or as a scheduled registration. Nothing is uploaded if no workspace is present. Two
 * remote config flags choose the path, and one of them can suspend the upload until the device is
 * online. Any exception is caught, reported to analytics and logged, and the call returns without
 * rethrowing.
 */
package app.fcm

import com.google.firebase.messaging.FirebaseMessaging
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.workmanager.WorkManagerService
import com.elleria.utils.uiutils.extension.isNull
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.tasks.await

internal class UploadFcmTokenLambda(private val service: WorkManagerService, private val initialToken: String?) {
    suspend operator fun invoke() {
        try {
            // If the flow completes without emitting, firstOrNull also gives null, so that case
            // takes the same skip path.
            val workspace = service.multiWorkspaceService.currentWorkspaceFlow().firstOrNull()
            if (workspace.isNull()) {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.fcm,
                    "skip_upload_fcm_no_user",
                    mapOf("data" to initialToken.orEmpty())
                )
                SentryLogcatAdapter.e("FCM", "uploadFCMToken: skip, no user, token=$initialToken")
                return
            }

            // Firebase is asked for a token only after the workspace check, so it is never called
            // when there is no user.
            val token = initialToken ?: FirebaseMessaging.getInstance().token.await()
            SentryLogcatAdapter.e("FCM", "uploadFcmToken: token=$token")
            // Each flag uses only its first emission and does not follow later remote config
            // changes.
            val isInstantlyChimeUploadEnabled =
                service.remoteConfigHelper.observeUploadFcmInstantly().firstElement().awaitSingle()
            val isAppIsConnectedChimeUploadEnabled =
                service.remoteConfigHelper.observeUploadFcmWhenAppIsConnected().firstElement()
                    .awaitSingle()

            if (isInstantlyChimeUploadEnabled) {
                service.instantRegistration(token, isAppIsConnectedChimeUploadEnabled)
            } else {
                // If both flags are false, registration is scheduled at once with no connectivity
                // wait.
                if (isAppIsConnectedChimeUploadEnabled) {
                    // wait for connection
                    service.connectivityService.observeIsConnected()
                        .filter { it }
                        .firstElement()
                        .awaitSingle()
                }
                service.scheduleRegistration(token, isAppIsConnectedChimeUploadEnabled)
            }
        } catch (exception: Exception) {
            // The report and the log use initialToken, so a token fetched from Firebase in this
            // call is not recorded here.
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.fcm,
                "upload_fcm_token_failed",
                exception.message,
                mapOf("data" to initialToken.orEmpty())
            )
            SentryLogcatAdapter.e("FCM", "uploadFCMToken: failed=${exception.message}, token=$initialToken")
            return
        }
    }
}
