package app.dratetor

import com.elleria.app.lanvelia.presentation.details.SmartDrateTorFragmentViewModel

internal object DrateTorLoader {
    /**
     * Suspends until the details flow completes. Every emission goes through DrateTorCollector.
     */
    suspend fun load(viewModel: SmartDrateTorFragmentViewModel, lockId: Long) {
        viewModel.smartLocksService.getDrateTor(lockId).collect(
            collector = DrateTorCollector(
                lockId = lockId,
                viewModel = viewModel,
            ),
        )
    }
}
