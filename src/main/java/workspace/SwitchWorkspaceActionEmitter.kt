/*
 * Emits one SwitchWorkspaceAction into the view model's actionMutable flow, and suspends for as
 * long as that flow's emit does.
 */
package workspace

import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceAction
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceViewModel

internal class SwitchWorkspaceActionEmitter(
    private val viewModel: SwitchWorkspaceViewModel,
    private val action: SwitchWorkspaceAction
) {
    suspend fun emit() {
        viewModel.actionMutable.emit(action)
    }
}
