/*
 * A cold flow that emits Loading, then one page of smart locks for the site, page and search query
 * from the repository.
 */
package app.lanvelia.flow

import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.app.lanvelia.data.model.SmartLockPaginatedData
import com.elleria.appcomponent.interfaces.model.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SmartLocksListFlow(
    private val service: SmartLocksService,
    private val siteId: Int,
    private val page: Int,
    private val query: String
) : Flow<Result<SmartLockPaginatedData>> {

    override suspend fun collect(collector: FlowCollector<Result<SmartLockPaginatedData>>) {
        collector.emit(Result.Loading)
        // No paging state is kept here, so the caller builds a new flow for each page or query
        // change.
        collector.emit(service.repository.getSmartLocks(siteId, page, query))
    }

}
