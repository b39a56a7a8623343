/*
 * Registers the device's FCM token as the body of a WorkManager job and turns the registration
 * result into a worker result. The token comes from the job's input data, or from Firebase if none
 * was given. A feature flag read from the worker's remote config is passed into the registration
 * service along with the token. Every outcome is reported to analytics. Failures go through one
 * handler that asks WorkManager to retry for a limited number of runs.
 */
package app.fcm

import androidx.work.ListenableWorker
import com.google.firebase.messaging.FirebaseMessaging
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.workmanager.RegisterFCMTokenWorker
import com.elleria.appcomponent.interfaces.model.Result
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.tasks.await

class RegisterFcmTokenWorkLambda(
    private val worker: RegisterFCMTokenWorker,
) {
    /**
     * Both "success" and "skipped" registrations end as a successful run, so WorkManager will not
     * run this job again for them.
     */
    suspend operator fun invoke(): ListenableWorker.Result {
        val fcmToken = worker.inputData.getString(
            "fcm_token_key"
        ) ?: FirebaseMessaging.getInstance().token.await()

        AnalyticsTracker.trackAction(
            AnalyticsConstant.fcm,
            "fcm_token_registration_work_start",
            mapOf("data" to fcmToken)
        )

        // blockingFirst blocks the calling thread until the remote config observable emits its
        // first value.
        val isChimeEnabled = worker.remoteConfigHelper.observeAmazonChimeEnabled().blockingFirst()
        return when (val result = worker.registerFcmTokenService.registerIfNeed(fcmToken, isChimeEnabled)) {
            is Result.Success -> {
                // Comparing against true means that both a null and a false result are reported as
                // skipped.
                if (true == result.data) {
                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.fcm,
                        "fcm_token_registration_work_success",
                        mapOf("data" to fcmToken)
                    )
                } else {
                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.fcm,
                        "fcm_token_registration_work_skipped",
                        mapOf("data" to fcmToken)
                    )
                }
                ListenableWorker.Result.success()
            }

            is Result.Error -> {
                handleFailure(fcmToken, result.exception.localizedMessage)
            }

            else -> {
                // Any Result subtype other than Success or Error is treated as a failure with a
                // fixed message.
                handleFailure(fcmToken, "Internal Error Occurred")
            }
        }
    }

    private fun handleFailure(
        fcmToken: String?,
        errorMessage: String?
    ): ListenableWorker.Result {
        AnalyticsTracker.trackErrorAction(
            AnalyticsConstant.fcm,
            "fcm_token_registration_work_failed",
            errorMessage,
            mapOf("data" to fcmToken)
        )
        SentryLogcatAdapter.e("FcmWorker", "doWork: failed=$errorMessage")
        // runAttemptCount is 0 on the first run. Runs 0, 1 and 2 ask for a retry, and run 3 gives
        // up, so the job runs at most four times.
        return if (worker.runAttemptCount < 3) {
            worker.runAttemptCount
            AnalyticsTracker.trackAction(
                AnalyticsConstant.fcm,
                "fcm_token_registration_work_schedule_retry",
                mapOf(
                    "data" to fcmToken,
                    AnalyticsConstant.RETRY_COUNT to worker.runAttemptCount
                )
            )
            ListenableWorker.Result.retry()
        } else {
            ListenableWorker.Result.failure()
        }
    }
}
