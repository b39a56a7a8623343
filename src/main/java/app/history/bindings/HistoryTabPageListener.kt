/*
 * Pager callback that reports which history tab was opened to analytics. Its binding and tabs are
 * assigned after construction. A page change is ignored while binding is null, or when the tab
 * layout's selected position has no entry in tabs.
 */
package app.history.bindings

import androidx.viewpager2.widget.ViewPager2
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.HistoryTabBinding
import com.elleria.configs.History

class HistoryTabPageListener : ViewPager2.OnPageChangeCallback() {

    var binding: HistoryTabBinding? = null
    var tabs: List<History.Tab> = listOf()

    override fun onPageSelected(position: Int) {
        val binding = binding ?: return
        if (binding.tabLayout.selectedTabPosition !in tabs.indices) return
        // The reported tab comes from the tab layout's selection, not from the position argument.
        when (tabs[binding.tabLayout.selectedTabPosition]) {
            History.Tab.VISITOR_RECORDS -> AnalyticsTracker.trackAction(
                AnalyticsConstant.history,
                AnalyticsConstant.A_OPEN_PIN_CODES
            )
            History.Tab.INTERCOM -> AnalyticsTracker.trackAction(
                AnalyticsConstant.history,
                AnalyticsConstant.A_OPEN_INTERCOM_CALLS
            )
            History.Tab.MISSED_CALLS -> AnalyticsTracker.trackAction(
                AnalyticsConstant.history,
                AnalyticsConstant.A_OPEN_MISSED_CALLS
            )
        }
    }
}
