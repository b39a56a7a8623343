package app.facescan.support

import com.elleria.app.facescan.presentation.FaceScansActivity
import com.elleria.app.facescan.presentation.FaceScansUiStateCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * FaceScanStateCollector
 * Collects the view state of FaceScansActivity:
 *  - skips repeated identical states (distinctUntilChanged)
 *  - delegates UI rendering to FaceScansUiStateCollector
 */

class FaceScanStateCollector(
    private val binder: FaceScansActivity
) {
    /**
     * Suspends until the state flow ends or the coroutine is cancelled; equal consecutive states
     * are rendered once.
     */
    suspend fun collect() {
        binder.viewModel
            .observeState()
            .distinctUntilChanged()
            .collect(FaceScansUiStateCollector(binder))
    }
}
