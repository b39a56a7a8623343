package app.lanvelia.userselection

import com.elleria.app.lanvelia.presentation.userselection.UserSelectionFragmentViewModel

class DrateTorLoader(
    private val viewModel: UserSelectionFragmentViewModel,
    private val lockId: Long
) {
    /**
     * Suspends until the service flow completes, passing every emission to DrateTorCollector.
     */
    suspend fun load() {
        viewModel.smartLocksService
            .getDrateTor(lockId)
            .collect(DrateTorCollector(viewModel, lockId))
    }
}
