/*
 * Continues handling an incoming intercom push after an async check returns, or finishes a face
 * photo upload. The five constructor fields are untyped and reused differently by each kind. For
 * kinds 0 and 1 they hold the call data, the push service, the call id, the tag and the
 * IntercomPushHandler. The else branch reads them as analytics properties, the photo file, a
 * success callback, the view model and an action attached to the posted error.
 */
package app.fcm.intercom

import com.common.extensions.lifecycle.postEvent
import com.elleria.app.App
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.fcm.FcmPushService
import com.elleria.app.fcm.TAG
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivityViewModel
import com.elleria.appcomponent.interfaces.model.IntercomData
import io.sentry.android.core.SentryLogcatAdapter
import java.io.File

/**
 * Shared callback: kind 0 handles the call-active check, kind 1 the call start time check,
 * any other kind handles the result of a face photo upload.
 */
class IntercomCallLambda(val data: Any?, val target: Any?, val callId: Any?, val tag: Any?, val owner: Any?, val kind: Int) :
    Function1<Any?, Any?> {

    /**
     * Builds the start-time check callback. Note that the primary constructor takes data first and
     * the owner fifth, so the argument order differs.
     */
    constructor(owner: IntercomPushHandler, target: FcmPushService, callId: String, tag: String, data: IntercomData) :
        this(data, target, callId, tag, owner, 1)

    override fun invoke(p1: Any?): Any {
        return when (this.kind) {
            0 -> {
                SentryLogcatAdapter.e(TAG, "FCM: callId=${(this.data as IntercomData).id} is active: ${p1 as Boolean}")
                // A true result hands the call to intercomMng.onNewCall. A false result tracks
                // call_not_active and shows a missed-call notification instead.
                if (p1 as Boolean) {
                    (this.target as FcmPushService).intercomMng.onNewCall(this.callId as String, this.tag as String, this.data as IntercomData)
                } else {
                    AnalyticsTracker.trackAction(AnalyticsConstant.fcm, "call_not_active", (this.owner as IntercomPushHandler).analyticsProperties)
                    SentryLogcatAdapter.e(TAG, "FCM: call is not active any more, showing missed call")
                    (this.owner as IntercomPushHandler).showMissedCallNotification(this.data as IntercomData)
                }
                Unit
            }
            1 -> {
                val callStartTimeThreshold = p1 as Long
                // The call is valid only while the message delay is strictly below the threshold.
                // For example, with a threshold of 60, a delay of 59 starts the call, while a
                // delay of 60 shows a missed call.
                val isCallStartTimeValid = (this.owner as IntercomPushHandler).messageDelaySeconds() < callStartTimeThreshold.toLong()
                (this.owner as IntercomPushHandler).analyticsProperties.let {
                    it["is_call_start_time_valid"] = isCallStartTimeValid
                    it["call_start_time_threshold"] = callStartTimeThreshold.toLong()
                    AnalyticsTracker.trackAction(AnalyticsConstant.fcm, "start_call_time_check_initiated", it)
                }
                if (isCallStartTimeValid) {
                    (this.target as FcmPushService).intercomMng.onNewCall(this.callId as String, this.tag as String, this.data as IntercomData)
                } else {
                    (this.owner as IntercomPushHandler).showMissedCallNotification(this.data as IntercomData)
                }
                Unit
            }
            else -> {
                // p1 must be a kotlin Result. The photo file is deleted on both success and
                // failure, and only success invokes the callback.
                val event = p1 as Result<*>
                if (event.isSuccess) {
                    AnalyticsTracker.trackAction(AnalyticsConstant.faceScan, "photo_upload_success", this.data as MutableMap<String, Any>)
                    (this.target as File).delete()
                    (this.callId as () -> Unit).invoke()
                } else if (event.isFailure) {
                    // A leading "Error: " is stripped from the message, so "Error: timeout"
                    // becomes "timeout". When there is no message, error stays null and the posted
                    // Error falls back to the upload_failed string.
                    val error = event.exceptionOrNull()?.message?.removePrefix("Error: ")
                    AnalyticsTracker.trackErrorAction(AnalyticsConstant.faceScan, "photo_upload_failed", error, this.data as MutableMap<String, Any>)
                    (this.target as File).delete()
                    (this.tag as MLKitDordaVelActivityViewModel).error.postEvent(
                        MLKitDordaVelActivityViewModel.Error(
                            error ?: (
                                    this.tag as MLKitDordaVelActivityViewModel
                                    ).getApplication<App>().getString(R.string.upload_failed),
                            this.owner as () -> Unit
                        )
                    )
                }
                Unit
            }
        }
    }
}
