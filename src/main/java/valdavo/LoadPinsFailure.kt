/*
 * On a failed page load, stops further paging, then publishes the error message (empty if none)
 * and whether the current list is empty.
 */
package valdavo

import com.elleria.app.pin.presentation.valdavo.PinListViewModel
import com.elleria.configs.LoadingStatus

suspend fun loadPinsFailure(viewModel: PinListViewModel, error: Throwable) {
    viewModel.hasMore = false
    viewModel.loadingStatus.emit(
        LoadingStatus.Failed(
            error.message ?: ""
        )
    )
    viewModel.isEmpty.emit(
        viewModel.valdaVo.value.isEmpty()
    )
}
