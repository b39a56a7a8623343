package com.elleria.app.ble.refactoring

import com.elleria.bluetoothapi.Unlock

/**
 * Represents a connection to specific door lock that is considered 'near'
 */
interface BleConnection {

    @Throws(DeviceDisconnectedException::class)
    suspend fun connect(address: String)

    /**
     * The result can be null without a disconnect.
     */
    @Throws(DeviceDisconnectedException::class)
    suspend fun unlock(sessionId: Long): Unlock?

    fun disconnect()

    /**
     * Notifies the [BleConnectionManager] of events happening within the connection that need to be processed
     */
    interface Callback {
        fun onSuccess(addr: String, doorId: Long?)

        fun onError(addr: String, errCode: Int, errMsg: String)

        fun onDisconnected(addr: String)
    }
}
