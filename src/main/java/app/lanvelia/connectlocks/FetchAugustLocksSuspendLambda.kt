/*
 * Requests the August locks for lockId and suspends until the flow completes, handing every
 * emission to AugustLocksResultCollector.
 */
package app.lanvelia.connectlocks

import com.elleria.app.lanvelia.presentation.connectlocks.ConnectLocksFragmentViewModel

suspend fun fetchAugustLocks(
    lockId: Long,
    viewModel: ConnectLocksFragmentViewModel
) {
    viewModel.smartLocksService.getAugustLocks(lockId)
        .collect(
            AugustLocksResultCollector(
                lockId,
                viewModel
            )
        )
}
