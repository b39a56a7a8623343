/*
 * Handles intercom flow emissions according to the mode set at construction. Each emitted value is
 * cast to the type its mode expects, so a collector must be attached to a flow of the matching
 * type.
 */
package app.intercom.tasks

import android.content.toast
import com.elleria.app.intercom.IntercomVideoService
import com.elleria.app.intercom.telecom.SLAudioType
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

// mode 0: remote video connected events, 1: failure messages, otherwise: audio type changes
class IntercomFlowCollector(
    private val service: IntercomVideoService,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The first emission while callActive is false logs the timer's elapsed seconds,
                // if a timer exists, and then sets callActive. Later emissions take the else
                // branch and log without a duration.
                if (!service.callActive) {
                    service.callTimer?.let { timer ->
                        service.eventLogger.trackAction(
                            "video_service_on_remote_video_connected_first_time",
                            mapOf("duration_seconds" to timer.seconds)
                        )
                    }
                    service.callActive = true
                } else {
                    service.eventLogger.trackAction(
                        "video_service_on_remote_video_connected",
                        null
                    )
                }
            }

            1 -> reportFailure(value as String)

            else -> {
                val type = value as SLAudioType
                val useSpeaker = service.prefs.isAudioOutputSourceSpeaker
                SentryLogcatAdapter.e(
                    "Intercom",
                    "check currentAudioType: $type, useSpeaker=$useSpeaker"
                )
                // Only a mismatch is corrected. If the speaker is preferred but the earpiece is
                // active, it switches to the speaker, and the reverse. Any other audio type is
                // left alone.
                if (useSpeaker && type == SLAudioType.EARPIECE) {
                    service.changeAudioType(SLAudioType.SPEAKER)
                } else if (!useSpeaker && type == SLAudioType.SPEAKER) {
                    service.changeAudioType(SLAudioType.EARPIECE)
                }
            }
        }
    }

    private suspend fun reportFailure(message: String) {
        // The toast is shown on the main dispatcher, and closeCall then runs back in the
        // collector's own context.
        withContext(Dispatchers.Main) {
            service.toast("failed: $message")
        }
        service.closeCall()
    }
}
