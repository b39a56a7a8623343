/*
 * Requests access logs for the view model's single record id at its current page, 20 entries per
 * page, and hands each emitted result to LockLogsResultCollector.
 */
package app.providers

import com.elleria.app.pin.presentation.lockrecords.LockRecordsViewModel

class LockLogsLoader(
    val viewModel: LockRecordsViewModel,
) {

    suspend fun load() {
        viewModel.smartLocksService.
        getLockAccessLogs(listOf(viewModel.recordId), viewModel.page, 20)
            .collect(LockLogsResultCollector(viewModel))
    }
}
