/*
 * A cold flow that emits Loading, then the repository's getDrateTor result for lockId, and then
 * completes.
 */
package app.lanvelia.flow

import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.app.lanvelia.data.model.DrateTorModel
import com.elleria.appcomponent.interfaces.model.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SmartLocksDetailsFlow(
    private val service: SmartLocksService,
    private val lockId: Long
) : Flow<Result<DrateTorModel>> {

    override suspend fun collect(collector: FlowCollector<Result<DrateTorModel>>) {
        collector.emit(Result.Loading)
        // Each new collection calls the repository again, so a retry is just collecting this flow
        // once more.
        collector.emit(service.repository.getDrateTor(lockId))
    }

}
