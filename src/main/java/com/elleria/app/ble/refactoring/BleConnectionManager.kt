package com.elleria.app.ble.refactoring

import com.elleria.bluetoothapi.DoorUnlockData
import com.elleria.bluetoothapi.Unlock
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface BleConnectionManager {

    /**
     * Door IDs currently near; StateFlow keeps only the latest set for new collectors.
     */
    val nearbyDoors: StateFlow<Set<Long>>

    /**
     * Emits possible errors from locks - first parameter is the error code, second is the message.
     */
    val errorEvent: SharedFlow<Pair<Int, String>>

    suspend fun executeInLoop()

    /**
     * Unlike BleConnection.unlock, the result is never null.
     */
    suspend fun unlock(data: DoorUnlockData): Unlock

    /**
     * Removes "connections" from list of connected devices
     */
    fun clear()
}
