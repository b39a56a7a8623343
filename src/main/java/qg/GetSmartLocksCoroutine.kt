/*
 * Fetches one page of smart locks by offset, limit and query, maps it to paginated data, then
 * applies toResultModel.
 */
package qg

import com.elleria.app.lanvelia.data.remote.repo.SmartLocksRepositoryImpl

suspend fun GetSmartLocksCoroutine(repository: SmartLocksRepositoryImpl, offset: Int, limit: Int, query: String) =
    with(repository) { api.getSmartLocks(offset, limit, query).modelToPaginatedData().toResultModel() }
