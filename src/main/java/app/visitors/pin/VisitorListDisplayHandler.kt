/*
 * Takes a freshly loaded list for the active or inactive tab, records how many data rows it holds,
 * pushes it to the shared adapter only when its own tab is showing, and then has the view model
 * refresh the views in either case.
 */
package app.visitors.pin

import com.common.recyclerview.GenericAdapter
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.VisitorPinTabBinding
import com.elleria.app.ui.visitorpin.VisitorPinTabViewModel
import com.elleria.configs.Item

/**
 * [mode]: 0 handles the active list, anything else the inactive list.
 */
class VisitorListDisplayHandler(
    private val isActiveTabSelected: () -> Boolean,
    private val adapter: GenericAdapter<*, Item>,
    private val viewModel: VisitorPinTabViewModel,
    private val binding: VisitorPinTabBinding,
    private val mode: Int
) : (List<Item>) -> Unit {
    override fun invoke(list: List<Item>) {
        if (mode == 0) {
            // Only Item.Data entries are counted, so a list of two data items and one header is
            // tracked as 2.
            AnalyticsTracker.trackAction(
                AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_LIST_DISPLAYED,
                mapOf(
                    AnalyticsConstant.IS_ACTIVE to true,
                    "number" to list.filterIsInstance<Item.Data<*>>().size
                )
            )

            if (isActiveTabSelected()) {
                // Both tabs share this adapter, so the guard keeps a list that arrives for the
                // hidden tab from replacing the one on screen.
                adapter.updateList(list)
            }
            // Runs even when the list was not shown, and passes the selection check itself rather
            // than its current result.
            viewModel.updateViews(binding, isActiveTabSelected)
        } else {
            AnalyticsTracker.trackAction(
                AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_LIST_DISPLAYED,
                mapOf(
                    AnalyticsConstant.IS_ACTIVE to false,
                    "number" to list.filterIsInstance<Item.Data<*>>().size
                )
            )

            if (!isActiveTabSelected()) {
                adapter.updateList(list)
            }
            viewModel.updateViews(binding, isActiveTabSelected)
        }
    }
}
