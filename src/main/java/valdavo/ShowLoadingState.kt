/*
 * Publishes the loading status from a coroutine, unlike the tryEmit path in PinListCallback.
 */
package valdavo

import com.elleria.app.pin.presentation.valdavo.PinListViewModel
import com.elleria.configs.LoadingStatus

suspend fun showLoadingState(viewModel: PinListViewModel) {
    viewModel.loadingStatus.emit(
        LoadingStatus.Loading
    )
}
