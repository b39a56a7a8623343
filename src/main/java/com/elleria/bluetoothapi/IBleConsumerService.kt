package com.elleria.bluetoothapi

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

/**
 * IBleDoorService extends this with the door-side calls: requests, door updates, warnings and
 * unlock status.
 */
interface IBleConsumerService {

    /** уведомления об событиях от BLE */
    val unlockEvent: Flow<Unlock>

    /** разблокировать дверь */
    suspend fun unlock(data: DoorUnlockData)

    /** подписаться на список подключенных дверей */
    fun observeConnectedDoors(): Observable<Set<Long>>

    /** предупрждения от DoorService */
    fun observeWarnings(): Observable<WarningNotification>

}
