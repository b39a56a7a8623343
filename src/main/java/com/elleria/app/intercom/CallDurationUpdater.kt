/*
 * Shows the call timer from a service status: a countdown takes priority and finishes the activity
 * once it reaches zero or below; otherwise the elapsed duration is shown.
 */
package com.elleria.app.intercom

import androidx.core.view.isVisible
import app.intercom.tasks.CallStatusCollector.Companion.formatDuration
import com.elleria.utils.uiutils.extension.notNull

class CallDurationUpdater(private val activity: IntercomVideoActivity) {
    suspend operator fun invoke(status: IntercomVideoService.Status) {
        val (duration, countdown) = status

        activity.binding.callDuration.isVisible = duration.notNull() || countdown.notNull()

        if (countdown != null) {
            activity.binding.callDuration.text =
                "Your call will end in ${formatDuration(countdown)}"

            if (countdown <= 0) {
                activity.trackAnalytics("end_countdown_timer")
                activity.finish()
            }
        } else if (duration != null) {
            // Duration is divided by 1000 before formatting, while countdown is passed to
            // formatDuration unchanged.
            activity.binding.callDuration.text = formatDuration(duration / 1000)
        }
    }
}
