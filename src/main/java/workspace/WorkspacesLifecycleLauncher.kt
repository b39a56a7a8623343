/*
 * Runs WorkspacesCollector each time the sheet reaches STARTED and cancels it when the sheet drops
 * below that state. Every restart gets a fresh collector.
 */
package workspace

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceBottomSheet

internal class WorkspacesLifecycleLauncher(
    private val sheet: SwitchWorkspaceBottomSheet
) {
    suspend fun launch() {
        sheet.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val collector = WorkspacesCollector(sheet)
            collector.collect()
        }
    }
}
