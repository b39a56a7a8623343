/*
 * Reacts to a door-unlock outcome carried as a Kotlin Result. Success finishes the activity;
 * failure toasts the exception's message and brings the unlock button back with showAnimated.
 */
package runnables

import android.content.toast
import com.elleria.app.intercom.IntercomAnswerActivity

/**
 * Shows the result of opening the door from the ringing call's screen (kind 16, the only one):
 * an opened door ends the call, so the screen closes; a failure says why and offers the button
 * again.
 */
class ResultRunnable(
    private val kind: Int,
    private val result: Any?,
    private val activity: IntercomAnswerActivity,
) : Runnable {
    override fun run() {
        val unlockResult = result as Result<*>
        if (unlockResult.isSuccess) {
            activity.finish()
        } else {
            // A failure whose exception has no message toasts an empty string rather than failing.
            activity.toast(unlockResult.exceptionOrNull()?.message.orEmpty())
            activity.binding.unlockButton.showAnimated()
        }
    }
}
