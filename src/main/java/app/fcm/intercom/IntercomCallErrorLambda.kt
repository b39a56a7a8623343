/*
 * Handles a failed intercom call check. The Throwable is tracked as an analytics error for the
 * check chosen by kind, and then the missed-call notification is shown for the stored call data.
 * Kind 0 reports the call-active check. Every other kind reports the start-time check and also
 * logs the error through Sentry.
 */
package app.fcm.intercom

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.fcm.TAG
import com.elleria.app.http.parseExceptionType
import com.elleria.appcomponent.interfaces.model.IntercomData
import io.sentry.android.core.SentryLogcatAdapter

class IntercomCallErrorLambda(val owner: IntercomPushHandler, val data: IntercomData, val kind: Int) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        // The argument must be a Throwable; anything else throws ClassCastException before any
        // tracking happens.
        val throwable = p1 as Throwable
        when (this.kind) {
            0 -> {
                AnalyticsTracker.trackErrorAction(AnalyticsConstant.fcm, "call_active_check_failed", throwable.parseExceptionType().analyticMessage(), this.owner.analyticsProperties)
                this.owner.showMissedCallNotification(this.data)
            }
            else -> {
                AnalyticsTracker.trackErrorAction(AnalyticsConstant.fcm, "call_time_check_failed", throwable.parseExceptionType().analyticMessage(), this.owner.analyticsProperties)
                SentryLogcatAdapter.e(TAG, "intercom call start time threshold retrieval failed", throwable)
                this.owner.showMissedCallNotification(this.data)
            }
        }
        return Unit
    }
}
