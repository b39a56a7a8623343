package com.elleria.app.ble.refactoring

/**
 * start and stop may be repeated; clear ends the service.
 */
interface BleService {

    /**
     * Starts up scanning and manages state
     */
    fun start()

    /**
     * turns off scanning and stops all active operations
     */
    fun stop()

    /**
     * frees up resources
     */
    fun clear()
}
