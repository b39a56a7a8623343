package app.facescan.support

import com.elleria.app.facescan.presentation.FaceScansActivity

/**
 * Observes delete events and delegates toast handling to [SelectionUiCollector].
 */

class DeleteFaceScansCollector(
    private val activity: FaceScansActivity
) {
    /**
     * Id 2 makes each emission a String message, toasted only when non-empty.
     */
    suspend fun collect() {
        activity.viewModel.deleteFaceScans()
            .collect(SelectionUiCollector(activity, 2))
    }
}
