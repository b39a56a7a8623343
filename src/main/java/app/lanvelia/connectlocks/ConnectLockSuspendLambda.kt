/*
 * Connects the currently selected locks to lockId and routes the response into the view model
 * through ConnectLockResultCollector.
 */
package app.lanvelia.connectlocks

import com.elleria.app.lanvelia.presentation.connectlocks.ConnectLocksFragmentViewModel

suspend fun connectLocks(
    lockId: Long,
    viewModel: ConnectLocksFragmentViewModel
) {
    // When nothing is selected, an empty list is sent.
    val lockIds = viewModel.mutableSelectedItems.value?.map { it.lockId } ?: emptyList()
    viewModel.smartLocksService.connectLock(lockId, lockIds)
        .collect(ConnectLockResultCollector(viewModel, lockId, lockIds))
}
