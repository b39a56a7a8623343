/*
 * Reacts to each result of a face-scan delete request. A success ends selection mode, publishes
 * the returned id through the shared deletedIds flow and asks the view model to reload. An error
 * logs analytics and sets a failed loading status, and any other result sets the status to
 * Loading.
 */
package app.facescan.support

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.facescan.presentation.FaceScanViewModel
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class DeleteScanCollector(
    private val viewModel: FaceScanViewModel,
    private val deletedIds: MutableStateFlow<String?>
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        handleDeleteResult(value)
    }

    suspend fun handleDeleteResult(result: Result<*>) {
        if (result is Result.Success<*>) {
            // The event's size is the count of selected scans, so it must be read before the
            // selection is cleared below.
            AnalyticsTracker.trackAction(
                AnalyticsConstant.faceScan,
                "delete_face_scan_success",
                mapOf("size" to this.viewModel.selectedScans.size)
            )
            this.viewModel.isInSelection.value = false
            this.viewModel.selectedScans.clear()
            this.viewModel.hasMultipleSelected.value = false
            // A null payload is published as an empty string rather than as null.
            deletedIds.emit((result.data as String?) ?: "")
            this.viewModel.refresh()
            return
        }
        if (result !is Result.Error) {
            this.viewModel.loadingStatus.emit(LoadingStatus.Loading)
            return
        }
        AnalyticsTracker.trackErrorAction(
            AnalyticsConstant.faceScan,
            "delete_face_scan_failure",
            result.exception.message ?: "",
            mapOf("size" to this.viewModel.selectedScans.size)
        )
        this.viewModel.loadingStatus.emit(LoadingStatus.Failed(result.exception.message ?: ""))
    }
}
