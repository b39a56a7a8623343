/*
 * Handles clicks on the video call controls, with actionId choosing the action: 0 opens the audio
 * source picker, 1 toggles video, 2 toggles the microphone, 3 hangs up, and any other value
 * unlocks. Each branch logs an analytics event, then acts through the activity's service, which
 * may be null. Audio source choices and unlock results come back through VideoUiCallback.
 */
package app.intercom.tasks

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.doors.ui.ActionConsumer
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.intercom.IntercomUiHelper
import com.elleria.app.intercom.IntercomVideoActivity
import extensions.PermissionUtils
import extensions.requestPermissionsOrRationale
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class IntercomVideoClickListener(
  private val activity: IntercomVideoActivity,
  private val actionId: Int,
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (actionId) {
      0 -> {
        activity.trackAnalytics("video_activity_on_speaker_change_clicked", null)
        activity.lifecycleScope.launch {
          // Returns without a dialog when no service is bound or it offers no available audio
          // types.
          val service = activity.service ?: return@launch

          val availableTypes = service.availableAudioTypes()
            ?.first() ?: return@launch

          val currentType = activity.service?.currentAudioType()?.first()!!

          // The chosen source reaches VideoUiCallback mode 1, which asks the service to change the
          // audio type.
          IntercomUiHelper.showSelectAudioSourceDialog(
            activity,
            availableTypes,
            currentType,
            VideoUiCallback(activity, 1),
          )
        }
      }

      1 -> {
        activity.trackAnalytics("video_activity_on_video_switch", null)
        val service = activity.service
        // Turning video off, or having no service, needs no camera permission; only turning it on
        // does.
        if (service == null || service.isVideoEnabled()) {
          activity.service?.switchEnableVideo()
          activity.updateVideoControls()
        } else {
          if (!PermissionUtils.hasCameraPermission(activity)) {
            try {
              // While permission is missing, video stays off; the request uses code 1.
              activity.requestPermissionsOrRationale(
                PermissionUtils.CAMERA_PERMISSIONS,
                "Please allow camera permission in App Settings to share your video.",
                1
              )
            } catch (e: Exception) {
              // A failed request is tracked as an intercom error and also recorded in Crashlytics.
              AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.intercom,
                "camera_permission_error",
                e.message
              )
              Firebase.crashlytics.recordException(e)
            }
          } else {
            activity.service?.switchEnableVideo()
            activity.updateVideoControls()
          }
        }
      }

      2 -> {
        activity.trackAnalytics("video_activity_on_mic_switch", null)
        activity.service?.switchMuteAudio()
        activity.updateMicControls()
      }

      3 -> {
        activity.trackAnalytics("video_activity_on_end_call", null)
        activity.service?.disconnect()
        activity.finish()
      }

      else -> {
        activity.trackAnalytics("video_activity_on_unlock", null)
        // The button stays hidden while unlock runs; VideoUiCallback mode 0 shows it again on
        // success or failure.
        activity.binding.unlockButton.hideAnimated()
        // The result is handled on the main thread, and the subscription joins the activity's
        // disposables so it is released with them.
        activity.service?.unlock()
          ?.observeOn(AndroidSchedulers.mainThread())
          ?.doOnSuccess(ActionConsumer(VideoUiCallback(activity, 0), 18))
          ?.subscribe()
          ?.let(activity.disposables::add)
      }
    }
  }
}
