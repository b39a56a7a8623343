/*
 * Loads the next page of door access pins for the view model's currentId and feeds each result to
 * VelroNoCollector.
 */
package velrono.flow

import com.elleria.app.pin.presentation.velrono.VelroNoListViewModel
import com.elleria.appcomponent.interfaces.model.Result
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class VelroNoLoadLambda(private val viewModel: VelroNoListViewModel) {

    /**
     * Asks for 20 pins at the current page. Errors are wrapped with their cause kept.
     */
    suspend operator fun invoke() = viewModel.visitorsService
        .getDoorAccessPins(viewModel.currentId, viewModel.page, 20)
        .onStart { emit(Result.Loading) }
        .catch { emit(Result.Error(RuntimeException(it))) }.collect(
            VelroNoCollector(viewModel)
        )
}
