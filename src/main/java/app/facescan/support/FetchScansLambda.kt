/*
 * Fetches the view model's current page and passes each result to a FetchScansCollector, which
 * advances page on success.
 */
package app.facescan.support

import com.elleria.app.facescan.presentation.FaceScanViewModel

class FetchScansLambda(
    private val viewModel: FaceScanViewModel
) {
    suspend operator fun invoke() {
        viewModel.service.getFaceScans(viewModel.page)
            .collect(FetchScansCollector(viewModel))
    }
}
