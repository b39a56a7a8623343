/*
 * Starts a remote unlock of the given lock and suspends until the result flow completes. Each
 * emission is handled by UnlockResultCollector.
 */
package app.dratetor

import com.elleria.app.lanvelia.presentation.details.SmartDrateTorFragmentViewModel

internal object UnlockLockAction {
    suspend fun perform(viewModel: SmartDrateTorFragmentViewModel, lockId: Long) {
        viewModel.smartLocksService.unlock(lockId).collect(
            collector = UnlockResultCollector(
                lockId = lockId,
                viewModel = viewModel,
            ),
        )
    }
}
