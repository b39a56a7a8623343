/*
 * Handles clicks on the archived list screen. Action 0 records closing the archived list in
 * analytics and then goes back as if Back were pressed, and any other action calls the view
 * model's onLorreVia.
 */
package app.visitors.access

import android.view.View
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.visitors.list.VisitorAccessArchivedListFragment

class VisitorAccessArchivedClickListener(
    val fragment: VisitorAccessArchivedListFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_CLOSE_ARCHIVED_LIST)
                fragment.requireActivity().onBackPressed()
            }
            else -> fragment.viewModel.onLorreVia()
        }
    }
}
