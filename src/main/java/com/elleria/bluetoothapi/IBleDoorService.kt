package com.elleria.bluetoothapi

import kotlinx.coroutines.flow.Flow

/**
 * Any implementation must also provide every IBleConsumerService member, so one object serves both
 * sides.
 */
interface IBleDoorService : IBleConsumerService {

    /** запросы на разблокировку (в ble сервис) */
    val unlockRequest: Flow<DoorUnlockData>

    /** обновить список дверей */
    fun updateConnectedDoors(connectedDoorIds: Set<Long>)

    /** пользователю пришло предупрждение */
    fun postWarning(notification: WarningNotification)

    /** результат разблокировки */
    suspend fun onUnlockStatus(event: Unlock)

}
