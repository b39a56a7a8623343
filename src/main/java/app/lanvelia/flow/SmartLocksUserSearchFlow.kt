/*
 * A cold flow that emits Loading, then one page of user search results from the repository for the
 * query.
 */
package app.lanvelia.flow

import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.common.models.PaginatedDataModel
import com.elleria.app.lanvelia.data.model.UserSelectionModel
import com.elleria.appcomponent.interfaces.model.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SmartLocksUserSearchFlow(
    private val service: SmartLocksService,
    private val query: String,
    private val page: Int,
    private val pageSize: Int
) : Flow<Result<PaginatedDataModel<UserSelectionModel>>> {

    override suspend fun collect(collector: FlowCollector<Result<PaginatedDataModel<UserSelectionModel>>>) {
        collector.emit(Result.Loading)
        // query, page and pageSize go to searchUser unchanged, and the paged model comes back
        // inside the repository's Result.
        collector.emit(service.repository.searchUser(query, page, pageSize))
    }

}
