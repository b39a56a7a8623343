/*
 * Collects the hideOptions flow of the sheet's view model into a MultiSourceCollector built with
 * mode 18, and suspends until that collection ends.
 */
package workspace

import app.flow.MultiSourceCollector
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceBottomSheet

internal class HideOptionsCollector(
    private val sheet: SwitchWorkspaceBottomSheet
) {
    suspend fun collect() {
        val collector = MultiSourceCollector(sheet, 18)
        sheet.viewModel.hideOptions.collect(collector)
    }
}
