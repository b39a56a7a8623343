/*
 * A cold flow that emits Loading, then the repository's result for updating a lock's open and
 * close notification settings.
 */
package app.lanvelia.flow

import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.appcomponent.interfaces.model.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SmartLocksNotificationsFlow(
    private val service: SmartLocksService,
    private val lockId: Long,
    private val notifyOpen: Boolean,
    private val notifyClose: Boolean
) : Flow<Result<String>> {

    override suspend fun collect(collector: FlowCollector<Result<String>>) {
        collector.emit(Result.Loading)
        // Both flags go in one call, so every update sends the full open/close setting and not a
        // single change.
        collector.emit(
            service.repository.updateLockNotifications(
                lockId,
                notifyOpen,
                notifyClose
            )
        )
    }

}
