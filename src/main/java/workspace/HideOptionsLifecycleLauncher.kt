/*
 * Runs HideOptionsCollector each time the sheet reaches STARTED and cancels it when the sheet
 * drops below that state. Every restart gets a fresh collector.
 */
package workspace

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceBottomSheet

internal class HideOptionsLifecycleLauncher(
    private val sheet: SwitchWorkspaceBottomSheet
) {
    suspend fun launch() {
        sheet.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val collector = HideOptionsCollector(sheet)
            collector.collect()
        }
    }
}
