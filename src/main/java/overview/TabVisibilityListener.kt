/*
 * Shows or hides one tab's layout from a boolean feature state. True sets VISIBLE and false sets
 * GONE, so a hidden tab takes no space in the layout.
 */
package overview

import android.view.View
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentOverviewPagesBinding

// mode selects the tab whose layout visibility follows the feature state.
internal class TabVisibilityListener(private val binding: FragmentOverviewPagesBinding, private val mode: Int) : (Boolean) -> Unit

{

    override fun invoke(it: Boolean) {
        // Mode 0 is visitor pin, mode 1 is admin dashboard, and any other value is history. The
        // admin dashboard branch is the only one that logs no analytics event.
        when (mode) {

            0 -> {
                // Logs the incoming state as is_enabled before the visibility changes.
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.visitorPinTab,
                    "on_enable_feature_state",
                    mapOf("is_enabled" to it)
                )
                binding.visitorPinLayout.visibility = if (it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            1 -> {
                binding.adminDashboardLayout.visibility = if (it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            else -> {
                // The event is recorded under the history analytics name for every mode other than
                // 0 and 1.
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.history,
                    "on_enable_feature_state",
                    mapOf("is_enabled" to it)
                )
                binding.historyLayout.visibility = if (it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }
}
