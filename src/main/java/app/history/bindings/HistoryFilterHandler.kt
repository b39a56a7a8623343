/*
 * Callback for the history tab's filter flow, whose behaviour is chosen by type. For type 0 it
 * opens the filter dialog with the door list and gives the dialog a new handler of type 2. The
 * dialog's chosen Filter then comes back here to be stored in the history service, to tint the
 * filter icon and to be reported to analytics. For type 1 it re-runs the page-selected callback
 * for the current pager item.
 */
package app.history.bindings

import androidx.core.content.ContextCompat
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.HistoryTabBinding
import com.elleria.app.history.HistoryService
import com.elleria.app.history.HistoryTabViewModel
import com.elleria.app.history.HistoryUiUtils
import com.elleria.persistence.Door

// type 0 opens the filter dialog, 1 re-reports the current page, anything else applies a chosen filter
class HistoryFilterHandler(
    private val viewModel: HistoryTabViewModel,
    private val binding: HistoryTabBinding,
    private val type: Int
) : (Any?) -> Any? {

    override operator fun invoke(result: Any?): Any = when (type) {
        0 -> {
            val doors = result as List<Door>
            val filter = viewModel.historyService.getFilter()
            HistoryUiUtils.showFilter(
                viewModel.activity,
                filter,
                doors,
                HistoryFilterHandler(
                    viewModel, binding, type = 2
                )
            )
        }
        1 -> {
            // Type 1 expects a Unit result, and any other value throws ClassCastException.
            result as Unit
            viewModel.pageChangeListener.onPageSelected(binding.viewPager.currentItem)
        }
        else -> {
            val filter = result as HistoryService.Filter
            viewModel.historyService.setFilter(filter)

            // A non-empty filter tints the icon sl_blue and an empty one primary_2, so the icon's
            // colour follows whether any filter is set.
            binding.filter.imageTintList = ContextCompat.getColorStateList(
                viewModel.activity,
                if (filter.isNotEmpty()) R.color.sl_blue else R.color.primary_2
            )
            if (filter.isNotEmpty()) {
                AnalyticsTracker.trackAction(AnalyticsConstant.history, AnalyticsConstant.A_ON_APPLY_FILTER, mapOf("data" to filter))
            } else {
                AnalyticsTracker.trackAction(AnalyticsConstant.history, AnalyticsConstant.A_ON_RESET_FILTER)
            }
        }
    }
}
