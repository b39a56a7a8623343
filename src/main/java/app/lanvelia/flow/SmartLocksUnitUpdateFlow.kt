/*
 * A cold flow that emits Loading, then moves a lock to another unit through two repository calls
 * made in order.
 */
package app.lanvelia.flow

import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.appcomponent.interfaces.model.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SmartLocksUnitUpdateFlow(
    private val service: SmartLocksService,
    private val lockId: Long,
    private val addUnitId: Long,
    private val removeUnitId: Long
) : Flow<Result<String>> {

    override suspend fun collect(collector: FlowCollector<Result<String>>) {
        collector.emit(Result.Loading)
        // Detach the previous unit first; only the result of the attach is emitted
        if (removeUnitId != 0L) {
            // The Result of this call is not checked, so the add below runs whatever it returns.
            service.repository.updateLockUnit(lockId, removeUnitId, "Remove")
        }
        collector.emit(service.repository.updateLockUnit(lockId, addUnitId, "Add"))
    }

}
