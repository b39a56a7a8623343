/*
 * Drives the call duration display from the service's status flow and provides the shared duration
 * formatter.
 */
package app.intercom.tasks

import com.elleria.app.intercom.CallDurationUpdater
import com.elleria.app.intercom.IntercomVideoActivity
import kotlinx.coroutines.flow.collectLatest

class CallStatusCollector(private val activity: IntercomVideoActivity) {
  suspend fun collect() {
    activity.service?.status?.collectLatest { CallDurationUpdater(activity)(it) }
  }

  companion object {
    // Formats a duration in seconds as [hh:]mm:ss.
    fun formatDuration(durationSeconds: Long): String {
      val hours = durationSeconds / 3600
      val minutes = (durationSeconds % 3600) / 60
      val seconds = durationSeconds % 60
      return buildString {
        // For example, 3725 gives 01:02:05 and 65 gives 01:05; the hours part appears only when
        // nonzero and is padded but not capped at two digits.
        if (hours > 0) append("${hours.toString().padStart(2, '0')}:")
        append("${minutes.toString().padStart(2, '0')}:")
        append(seconds.toString().padStart(2, '0'))
      }
    }

  }
}
