/*
 * Does one of three view-model jobs, chosen by mode. Modes 0 and 2 publish the incoming workspace
 * list, sorted by UpdateWorkspaceSwitcherComparator or by InitComparator respectively. Mode 1 maps
 * the service's workspaceList stream through an adapter built from the string argument.
 */
package workspace

import app.callbacks5.RxFunctionAdapter
import app.pagination.InAppReviewLambda
import com.elleria.app.ui.workspaceswitch.InitComparator
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceViewModel
import com.elleria.app.ui.workspaceswitch.UpdateWorkspaceSwitcherComparator
import com.elleria.persistence.WorkspaceProfile

internal class WorkspaceListMapper(
    val viewModel: SwitchWorkspaceViewModel,
    val mode: Int
) : (Any?) -> Any? {
    override fun invoke(
        arg: Any?
    ): Any? {
        return when (mode) {
            0 -> {
                // The block ends in an assignment, so modes 0 and 2 give Unit back to the caller.
                viewModel.workspaceListState.value =
                    (arg as List<WorkspaceProfile>).sortedWith(UpdateWorkspaceSwitcherComparator())
            }
            1 -> {
                // Returns the mapped stream without subscribing to it, so nothing runs until the
                // caller subscribes.
                viewModel.multiWorkspacesService.workspaceList.map(RxFunctionAdapter(InAppReviewLambda(
                    arg as String, 3), 28))
            }
            else -> {
                viewModel.workspaceListState.value =
                    (arg as List<WorkspaceProfile>).sortedWith(InitComparator())
            }
        }
    }
}
