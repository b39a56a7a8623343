/*
 * Collects the workspaces flow of the sheet's view model into a WorkspaceListCollector bound to
 * the sheet, and suspends until that collection ends.
 */
package workspace

import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceBottomSheet

internal class WorkspacesCollector(
    private val sheet: SwitchWorkspaceBottomSheet
) {
    suspend fun collect() {
        val collector = WorkspaceListCollector(sheet)
        sheet.viewModel.workspaces.collect(collector)
    }
}
