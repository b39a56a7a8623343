/*
 * Sends the ids of the view model's selected scans to the service's delete call and passes every
 * emitted result to a DeleteScanCollector that shares resultFlow.
 */
package app.facescan.support

import com.elleria.app.facescan.presentation.FaceScanViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class DeleteScansLambda(
    private val viewModel: FaceScanViewModel,
    private val resultFlow: MutableStateFlow<String?>
) {
    suspend operator fun invoke() {
        viewModel.service.deleteScan(viewModel.selectedScans.map { it.id }).collect(
            DeleteScanCollector(viewModel, resultFlow)
        )
    }
}
