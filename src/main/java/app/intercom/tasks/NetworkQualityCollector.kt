/*
 * Receives network-quality values from a flow and truncates each to an Int. It reports each value
 * to analytics under the intercom category, then shows it on the activity's quality indicator.
 */
package app.intercom.tasks

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.intercom.IntercomVideoActivity
import kotlinx.coroutines.flow.FlowCollector

class NetworkQualityCollector(private val activity: IntercomVideoActivity) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        // For a Double, toInt truncates toward zero, so 3.7 becomes 3.
        val quality = value.toInt()
        AnalyticsTracker.trackAction(
                AnalyticsConstant.intercom,
                "network_quality",
                mapOf("level" to quality)
        )
        // Update the network quality indicator in the activity UI
        activity.binding.networkQuality.setQuality(quality)
    }
}
