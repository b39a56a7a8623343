/*
 * Sends both notification flags for one lock in a single map keyed by fixed field names, returning
 * the response's data.msg through toResultModel.
 */
package qg

import com.elleria.app.lanvelia.data.remote.repo.SmartLocksRepositoryImpl

suspend fun UpdateNotificationsCoroutine(repository: SmartLocksRepositoryImpl, lockId: Long, toAdmin: Boolean, toResidents: Boolean) =
    with(repository) { api.updateLockNotifications(lockId, mapOf("receive_admin_notification" to toAdmin, "receive_resident_notification" to toResidents)).data.msg.toResultModel() }
