/*
 * Fetches one lock's DrateTor from the repository api, maps it, then applies toResultModel.
 */
package qg

import com.elleria.app.lanvelia.data.remote.repo.SmartLocksRepositoryImpl

suspend fun DrateTorCoroutine(repository: SmartLocksRepositoryImpl, lockId: Long) =
    with(repository) { api.getDrateTor(lockId).modelToDrateTor().toResultModel() }
