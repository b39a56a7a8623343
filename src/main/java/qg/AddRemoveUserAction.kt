/*
 * Applies one action to a list of users on a single lock through the repository's API, then
 * returns the reply's message as a result model.
 */
package qg

import com.elleria.app.lanvelia.data.remote.model.AddRemoveUserRequestDTO
import com.elleria.app.lanvelia.data.remote.repo.SmartLocksRepositoryImpl

internal class AddRemoveUserAction(
    private val lockId: Long,
    private val userIds: List<Long>,
    private val action: String,
    private val repository: SmartLocksRepositoryImpl
) {
    /**
     * with(repository) puts the api and toResultModel in scope, so the reply message is converted
     * there.
     */
    suspend operator fun invoke() = with(repository) {
        api.addRemoveUser(
            AddRemoveUserRequestDTO(lockId, userIds, action)).data.msg.toResultModel()
    }
}
