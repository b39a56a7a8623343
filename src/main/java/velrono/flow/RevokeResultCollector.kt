/*
 * Applies each revoke result to the view model. An Error is tracked and shown as a failed loading
 * status. Loading sets the loading status. Every other value counts as success: it marks the lock
 * deleted and reloads the list.
 */
package velrono.flow

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.pin.presentation.velrono.VelroNoListViewModel
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

class RevokeResultCollector(
    private val pinId: Long?,
    private val viewModel: VelroNoListViewModel,
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        when (value) {
            is Result.Error -> {
                // A null exception message is sent as an empty string, and the pin id is attached
                // even when it is null.
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.velrono,
                    "door_pin_revoke_failure",
                    value.exception.message ?: "",
                    mapOf("ID" to pinId)
                )
                viewModel.loadingStatus.emit(LoadingStatus.Failed(value.exception.message ?: ""))
            }
            Result.Loading -> viewModel.loadingStatus.emit(LoadingStatus.Loading)
            else -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.velrono,
                    "door_pin_revoke_success",
                    mapOf("ID" to pinId)
                )
                viewModel.hasLockDeleted.emit(true)
                viewModel.loadingStatus.emit(LoadingStatus.Loaded)
                // Pagination is reset before loadPage, so the reload runs from the reset paging
                // state instead of continuing after the last fetched page.
                viewModel.resetPagination()
                viewModel.loadPage()
            }
        }
    }
}
