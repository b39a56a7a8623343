/*
 * Collects the active service's call-ready flow, skipping null items, and rebinds the video views
 * and controls for each non-null value. If the activity has no service, run returns at once.
 */
package app.intercom.tasks

import com.elleria.app.intercom.IntercomVideoActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class VideoCallReadyCollector(
    private val activity: IntercomVideoActivity,
) {

    suspend fun run() {
        activity.service?.onCallReady
            ?.filterNotNull()
            ?.onEach { VideoViewBinder(activity).run() }
            ?.onCompletion { }
            ?.collect()
    }
}
