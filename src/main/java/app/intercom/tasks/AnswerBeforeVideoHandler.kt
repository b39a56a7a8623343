/*
 * Handles the two outcomes of answering before video starts, chosen by the constructor index.
 * Index 0 receives IntercomData, opens the video screen stamped with the current time and closes
 * this screen. Any other index receives a Throwable, declines the call, then shows the error text
 * and closes.
 */
package app.intercom.tasks

import android.content.toast
import com.elleria.app.R
import com.elleria.app.intercom.IntercomAnswerBeforeVideoActivity
import com.elleria.app.intercom.IntercomVideoActivity
import com.elleria.appcomponent.interfaces.model.IntercomData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AnswerBeforeVideoHandler(
    private val index: Int,
    private val context: IntercomAnswerBeforeVideoActivity
) : Function1<Object?, Unit> {

    override fun invoke(arg: Object?) {
        when (index) {
            0 -> {
                // The argument must be IntercomData here; any other type throws ClassCastException
                // before anything starts.
                val intercomData = arg as IntercomData
                context.startActivity(
                    IntercomVideoActivity.createIntent(
                        context,
                        intercomData,
                        System.currentTimeMillis()
                    )
                )
                context.finish() // Close this activity
            }

            else -> {
                val e = arg as Throwable

                // Suspends until the decline finishes, so the toast and finish
                // follow it.
                MainScope().launch {
                    declineCallOnActivity(context)

                    // An error with a null message falls back to the call-already-picked-up
                    // string.
                    val message = e.message ?: context.getString(R.string.call_already_picked_up)
                    context.toast(message)
                    context.finish() // Close this activity
                }
            }
        }
    }
}
