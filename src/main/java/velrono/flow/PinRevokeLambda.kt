/*
 * Revokes one pin through the visitors service, turning the Rx result into a flow that starts with
 * Loading, emits Success or Error, and hands each value to RevokeResultCollector.
 */
package velrono.flow

import com.elleria.app.pin.presentation.velrono.VelroNoListViewModel
import com.elleria.appcomponent.interfaces.model.Result
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow

class PinRevokeLambda(
    private val viewModel: VelroNoListViewModel,
    private val pinId: Long?,
) {

    /**
     * pinId must be non-null here; any failure becomes an Error whose exception has no message.
     */
    suspend operator fun invoke() = viewModel.visitorsService
        .deactivateById(pinId!!).toObservable().asFlow()
        .map<Any, Result<*>> { Result.Success(it) }
        .onStart { emit(Result.Loading) }
        .catch { emit(Result.Error(RuntimeException())) }
        .collect(
            RevokeResultCollector(pinId, viewModel)
        )
}
