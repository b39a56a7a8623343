/*
 * Emits the captured string paired with the user's id into the view model's pendingUserUpdate, the
 * stream that UserLockFlowCollector reads and sends to the lock service.
 */
package app.lanvelia.userselection

import com.elleria.app.lanvelia.data.model.UserSelectionModel
import com.elleria.app.lanvelia.presentation.userselection.UserSelectionFragmentViewModel

class EmitSelectedUser(
    private val `$this`: UserSelectionFragmentViewModel,
    private val `$add`: String,
    private val `$user`: UserSelectionModel
) {
    suspend operator fun invoke() {
        `$this`.pendingUserUpdate.emit(`$add` to `$user`.id)
    }
}
