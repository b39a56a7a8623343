/*
 * Applies each result of a paginated face-scan fetch to the view model. A success merges the
 * page's items into scans, sets loading to Loaded, publishes whether scans is empty, copies
 * hasNext from the page and advances page by one for the next request. An error stops paging and
 * sets a failed status, and any other result sets Loading.
 */
package app.facescan.support

import com.common.models.PaginatedDataModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.facescan.data.model.FaceScanModel
import com.elleria.app.facescan.presentation.FaceScanViewModel
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

class FetchScansCollector(
    private val viewModel: FaceScanViewModel
) : FlowCollector<Result<PaginatedDataModel<FaceScanModel>?>> {
    override suspend fun emit(value: Result<PaginatedDataModel<FaceScanModel>?>) {
        handleFetchResult(value)
    }
 
    suspend fun handleFetchResult(result: Result<PaginatedDataModel<FaceScanModel>?>) {
        if (result is Result.Success<*>) {
            val paginatedDataModel = result.data as PaginatedDataModel<FaceScanModel>?
            do {
                // The page's items are added to a copy without repeated ids; a new list is what
                // makes scans emit (the screen shows the reloaded page after a delete).
                val oldVal = this.viewModel.scans.value
                // Example: current ids [a, b] and page items [b, c] give [a, b, c]; distinctBy
                // keeps the first occurrence, so the existing entry wins over the page's copy.
                val newVal = ArrayList((oldVal + paginatedDataModel?.items.orEmpty()).distinctBy { it.id })
            } while (!this.viewModel.scans.compareAndSet(oldVal, newVal))
            AnalyticsTracker.trackAction(
                AnalyticsConstant.faceScan,
                "fetch_face_scans_success",
                mapOf("size" to this.viewModel.scans.value.size)
            )
            this.viewModel.loadingStatus.emit(LoadingStatus.Loaded)
            this.viewModel.emptyFlag.emit(this.viewModel.scans.value.isEmpty())
            // A null page body counts as having no further pages.
            this.viewModel.hasNext =
                if (paginatedDataModel == null) false else paginatedDataModel.hasNext
            val faceScanViewModel = this.viewModel
            this.viewModel.page = faceScanViewModel.page + 1
            return
        }
        if (result !is Result.Error) {
            this.viewModel.loadingStatus.emit(LoadingStatus.Loading)
            return
        }
        AnalyticsTracker.trackErrorAction(
            AnalyticsConstant.faceScan,
            "fetch_face_scans_failure",
            result.exception.message ?: "",
            mapOf("size" to this.viewModel.scans.value.size)
        )
        // On error, hasNext is cleared and page is not advanced.
        this.viewModel.hasNext = false
        this.viewModel.loadingStatus.emit(LoadingStatus.Failed(result.exception.message ?: ""))
        this.viewModel.emptyFlag.emit(this.viewModel.scans.value.isEmpty())
    }
}
