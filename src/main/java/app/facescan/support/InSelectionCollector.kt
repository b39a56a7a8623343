package app.facescan.support

import com.elleria.app.facescan.presentation.FaceScansActivity

/**
 * Observes selection mode state and delegates UI updates to [SelectionUiCollector].
 */

class InSelectionCollector(
    private val activity: FaceScansActivity
) {
    /**
     * Id 0 makes each emission the selection-mode Boolean driving button texts and visibility.
     */
    suspend fun collect() {
        activity.viewModel.isInSelection
            .collect(SelectionUiCollector(activity, 0))
    }
}
