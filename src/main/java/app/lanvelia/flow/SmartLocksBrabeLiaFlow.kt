/*
 * A cold flow that emits Loading, then the result of setting the BrabeLia value from pin and
 * confirmPin through the service repository, so each collect repeats the call.
 */
package app.lanvelia.flow

import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.appcomponent.interfaces.model.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SmartLocksBrabeLiaFlow(
    private val service: SmartLocksService,
    private val pin: String,
    private val confirmPin: String
) : Flow<Result<String>> {

    override suspend fun collect(collector: FlowCollector<Result<String>>) {
        collector.emit(Result.Loading)
        collector.emit(service.repository.setBrabeLia(pin, confirmPin))
    }

}
