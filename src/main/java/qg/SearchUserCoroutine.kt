/*
 * Searches users with an optional query and an offset/limit window, building the paginated data by
 * hand.
 */
package qg

import com.common.models.PaginatedDataModel
import com.elleria.app.lanvelia.data.remote.repo.SmartLocksRepositoryImpl

suspend fun SearchUserCoroutine(repository: SmartLocksRepositoryImpl, query: String?, offset: Int, limit: Int) =
    with(repository) {
        val response = api.searchUsers(query, offset, limit)
        // The has_next flag comes from the response metadata, and the items come from
        // searchUserResponseToModel.
        PaginatedDataModel(response.metadata.has_next, response.searchUserResponseToModel()).toResultModel()
    }
