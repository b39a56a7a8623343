/*
 * Kind 0 labels the error as a video call start failure and any other kind as an unlock failure;
 * both branches take the same steps.
 */
package app.intercom.tasks

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.http.parseExceptionType
import io.reactivex.functions.Function
import io.sentry.android.core.SentryLogcatAdapter

/** Maps API errors in Rx pipelines to a tracked error and a failed [Result]. */
class IntercomCallErrorMapper(
    private val analyticsParams: Map<String, Any?>,
    private val kind: Int,
) : Function<Throwable, Any> {
    /**
     * The result is typed Any, so callers must cast it back to Result.
     */
    override fun apply(t: Throwable): Any = when (kind) {
        0 -> {
            // One parsed type supplies both messages below.
            val type = t.parseExceptionType()
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.intercom, "call",
                type.analyticMessage(), analyticsParams,
            )
            SentryLogcatAdapter.e("INTERCOM", "start video call api error: ${type.analyticMessage()}", t)
            // Analytics and Sentry get the analytic message, while the returned exception carries
            // the display message.
            Result.failure<Unit>(Exception(type.displayMessage()))
        }
        else -> {
            val type = t.parseExceptionType()
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.intercom, "unlock",
                type.analyticMessage(), analyticsParams,
            )
            SentryLogcatAdapter.e("INTERCOM", "unlock api error: ${type.analyticMessage()}", t)
            Result.failure<Unit>(Exception(type.displayMessage()))
        }
    }
}
