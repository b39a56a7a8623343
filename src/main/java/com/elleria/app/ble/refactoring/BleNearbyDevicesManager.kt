/*
 * Supplies the set of nearby device addresses the connection manager follows.
 */
package com.elleria.app.ble.refactoring

import kotlinx.coroutines.flow.StateFlow

interface BleNearbyDevicesManager {
    val items: StateFlow<Set<String>>
    fun add(address: List<String>)
    suspend fun executeInLoop()
}
