/*
 * Handles results sent back to the video call screen: mode 0 takes an unlock Result and restores
 * the unlock button, and any other mode takes a chosen SLAudioType.
 */
package app.intercom.tasks

import android.content.toast
import androidx.lifecycle.lifecycleScope
import com.elleria.app.intercom.IntercomVideoActivity
import com.elleria.app.intercom.telecom.SLAudioType
import kotlinx.coroutines.launch

internal class VideoUiCallback(private val activity: IntercomVideoActivity, private val mode: Int) :
  Function1<Any?, Unit> {
  override fun invoke(obj: Any?) {
    when (mode) {
      0 -> {
        val result = obj as Result<Unit>
        when {
          result.isSuccess -> {
            activity.trackAnalytics("start_countdown_timer", null)
            activity.binding.unlockButton.run {
              hideProgress()
              showAnimated()
            }
          }

          result.isFailure -> {
            // On failure, the toast shows the exception message, or the exception's text when the
            // message is null.
            activity.binding.root.context.toast(result.exceptionOrNull()?.let { it.message ?: it.toString() }.orEmpty())
            activity.binding.unlockButton.showAnimated()
          }
        }
      }

      else -> {
        val type = obj as SLAudioType
        // The audio type change runs in a coroutine tied to the activity's lifecycle.
        activity.lifecycleScope.launch {
          activity.service?.changeAudioType(type)
        }
      }
    }

  }
}
