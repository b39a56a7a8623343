package app.intercom.tasks

import com.elleria.app.intercom.IntercomVideoActivity

/**
 * Binds the video views to the active call service, then observes the
 * audio source and refreshes the call controls.
 */
class VideoViewBinder(
        private val activity: IntercomVideoActivity
) {

    /**
     * Without an attached service the view binding is skipped, but the audio observer and controls
     * still update.
     */
    fun run() {
        activity.service?.bindViews(
                activity.binding.localVideoContainer,
                activity.binding.remoteVideoContainer
        )
        activity.observeAudioSource()
        activity.updateVideoControls()
        activity.updateMicControls()
    }
}
