/*
 * Fetches one page of access logs for several locks at once and converts it into paginated data
 * inside a result.
 */
package qg

import com.elleria.app.lanvelia.data.remote.repo.SmartLocksRepositoryImpl

internal class GetLockAccessLogsAction(
    private val repository: SmartLocksRepositoryImpl,
    private val lockIds: List<Long>,
    private val pageNumber: Int,
    private val pageSize: Int
) {
    /**
     * pageNumber and pageSize are forwarded as given, with no range check here.
     */
    suspend operator fun invoke() = with(repository) {
        api.getLockAccessLogs(lockIds, pageNumber, pageSize).modelToPaginatedData().toResultModel()
    }
}
