/*
 * Adapts a wrapped callable into an RxJava Function, choosing its behaviour by the integer kind.
 * Most kinds cast the target to one callable type and invoke it with the incoming value, and a few
 * also cast the result. Kind 20 is the exception: it treats the value as an error, reports it and
 * turns it into false. Any kind not listed, such as 24, falls through to UnlockFactory. The
 * target's real type is checked only when apply runs, so a wrong target and kind pair fails then
 * with ClassCastException, not at construction.
 */
package app.inappreview

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.http.parseExceptionType
import com.elleria.app.inappreview.InAppReviewPostInternalFeedbackRequestDTO
import com.elleria.appcomponent.interfaces.model.IntercomData

import io.reactivex.functions.Function
import io.sentry.android.core.SentryLogcatAdapter

import calls.CallResultMapper
import app.intercom.tasks.CallStatusMapper
import app.intercom.tasks.IntercomCallMapper
import privacy.ConsentAction
import dispatch.CallbackDispatcher
import events.CleanableMapAction
import app.visitors.access.EventConsumer
import lockmapping.UnlockFactory
import app.functional.MapLongLookup
import observables.ObservableSourceMapper
import app.workspace.rx.PolicyConsentMapper
import app.lanvelia.userselection.UserSelectionMapper
import sources.SingleSourceMapper
import app.callbacks5.UnlockMapper

class FlatMapAdapter(
    val target: Any,
    val kind: Int,
) : Function<Any, Any> {

    /**
     * Both the target and kind are fixed at construction, so each call runs the same branch.
     */
    override fun apply(value: Any): Any {
        val wrapped = this.target
        return when (this.kind) {
            // The result cast makes the failure happen here if the lookup returns anything other
            // than the feedback request object.
            0 -> (wrapped as MapLongLookup)(value) as InAppReviewPostInternalFeedbackRequestDTO
            1 -> (wrapped as SingleSourceMapper)(value)
            // Kind 2 forces a Boolean result, while kind 15 uses the same dispatcher type and
            // passes its result through uncast.
            2 -> (wrapped as CallbackDispatcher)(value) as Boolean
            3, 4, 5, 6, 8, 9, 11 -> (wrapped as PolicyConsentMapper)(value)
            7 -> (wrapped as ConsentAction)(value)
            10 -> (wrapped as ObservableSourceMapper)(value)
            12 -> (wrapped as CleanableMapAction)(value)
            13 -> (wrapped as EventConsumer)(value)
            14 -> (wrapped as CallStatusMapper)(value)
            15 -> (wrapped as CallbackDispatcher)(value)
            16, 17 -> (wrapped as IntercomCallMapper)(value)
            18 -> (wrapped as CallResultMapper)(value)
            19 -> (wrapped as CallStatusMapper)(value)
            20 -> {
                // In this branch the incoming value must be the error, and the target supplies the
                // call details.
                val throwable = value as Throwable
                val message = throwable.parseExceptionType().analyticMessage()
                // The cast inside the map also smart-casts wrapped, so the following provider_type
                // entry can read type without a second cast.
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.intercom,
                    "check_call_status",
                    message,
                    mapOf(
                        "call_id" to (wrapped as IntercomData).id,
                        "provider_type" to wrapped.type,
                    ),
                )
                SentryLogcatAdapter.e(
                    "INTERCOM",
                    "check call status error: $message",
                    throwable,
                )
                // The caller receives false instead of the error.
                false
            }
            21 -> (wrapped as PolicyConsentMapper)(value)
            22 -> (wrapped as UserSelectionMapper)(value)
            23 -> (wrapped as UnlockMapper)(value)
            else -> (wrapped as UnlockFactory)(value)
        }
    }
}
