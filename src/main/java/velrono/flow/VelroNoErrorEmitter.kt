/*
 * Emits an error Result into the collector, wrapping only the throwable's message in a new
 * RuntimeException.
 */
package velrono.flow

import com.elleria.appcomponent.interfaces.model.Result
import kotlinx.coroutines.flow.FlowCollector

class VelroNoErrorEmitter(
    private val collector: FlowCollector<Result<*>>,
    private val error: Throwable
) {

    suspend fun invoke() {
        val exception = RuntimeException(error.message)
        collector.emit(Result.Error(exception))
    }
}
