/*
 * Emits Result.Loading into the given collector each time invoke is called.
 */
package velrono.flow

import com.elleria.appcomponent.interfaces.model.Result
import kotlinx.coroutines.flow.FlowCollector

class VelroNoLoadingEmitter(
    private val collector: FlowCollector<Result<*>>
) {

    suspend fun invoke() {
        collector.emit(Result.Loading)
    }
}
