/*
 * Passes a pair's Long as a one-element id list, with its String, to addRemoveUserFromLock for the
 * view model's lockId.
 */
package app.lanvelia.userselection

import com.elleria.app.lanvelia.presentation.userselection.UserSelectionFragmentViewModel

class AddRemoveUserAction(
    private val `$this`: UserSelectionFragmentViewModel
) {
    suspend operator fun invoke(p1: Pair<String, Long>) =
        `$this`.smartLocksService.addRemoveUserFromLock(
        `$this`.lockId, listOf(p1.second), p1.first)
}
