/*
 * Handles clicks in the workspace switcher sheet, with the case picked by clickId. Id 0 logs a
 * cancel-search event and clears the search text. Id 1 logs an add-workspace event and asks the
 * view model to launch login. Any other id dismisses the sheet, allowing state loss.
 */
package workspace

import android.view.View
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceAction
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceBottomSheet

internal class SwitchWorkspaceClickListener(
    val sheet: SwitchWorkspaceBottomSheet,
    val clickId: Int
) : View.OnClickListener {
    override fun onClick(
        view: View
    ) {
        when (clickId) {
            0 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.workspace, "cancel_search_clicked")
                sheet.binding.search.editableText.clear()
            }
            1 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.workspace, "add_workspace_clicked")
                sheet.viewModel.handleAction(SwitchWorkspaceAction.LaunchLogin())
            }
            else -> sheet.dismissAllowingStateLoss()
        }
    }
}
