/*
 * Turns an answer outcome into view-model events. Index 0 casts the argument to IntercomData and
 * answers; any other index casts it to a Throwable and reports it. No view is touched here,
 * because the finish, start-activity and toast emitters carry each result out.
 */
package app.intercom.tasks

import android.app.Application
import com.elleria.app.R
import com.elleria.app.intercom.IntercomAnswerActivityViewModel
import com.elleria.app.intercom.IntercomVideoActivity
import com.elleria.appcomponent.interfaces.model.IntercomData
import io.sentry.android.core.SentryLogcatAdapter

/** Handles an answered call or an answer error for the view model. */
class AnswerViewModelObserver(
        private val index: Int,
        private val context: IntercomAnswerActivityViewModel
)
        :
        Function1<Object?, Unit> {
    override fun invoke(arg: Object?) {
        when (index) {
            0 -> {
                onAnswered(arg as IntercomData)
            }

            else -> {
                onError(arg as Throwable)
            }
        }
    }

    private fun onAnswered(it: IntercomData) {
        context.trackEvent("answer_activity_on_answer", null)
        // Logged at error level through the Sentry logcat adapter, with the call and door ids.
        SentryLogcatAdapter.e("Intercom", "answerActivity: onAnswered: callId=${it.id}, doorId=${it.accessPointId}")
        // Finish is emitted before the video intent is built and emitted, so receivers get them in
        // that order.
        context.finishEmitter.accept(Unit)
        val intent =
                IntercomVideoActivity.createIntent(
                        context.getApplication<Application>(),
                        it,
                        System.currentTimeMillis()
                )
        context.startActivityEmitter.accept(intent)
    }

    private fun onError(it: Throwable) {
        // A null error message falls back to the call-already-picked-up string resource.
        val message =
                it.message
                        ?: context
                                .getApplication<Application>()
                                .getString(R.string.call_already_picked_up)
        context.toastEmitter.accept(message)
    }
}
