package app.facescan.support

import com.elleria.app.facescan.presentation.FaceScansActivity

/**
 * Observes multiple-selection state and delegates UI updates to [SelectionUiCollector].
 */

class MultipleSelectedCollector(
    private val activity: FaceScansActivity
) {
    /**
     * Id 1 makes each emission the multiple-selected Boolean setting the delete label.
     */
    suspend fun collect() {
        activity.viewModel.hasMultipleSelected
            .collect(SelectionUiCollector(activity, 1))
    }
}
