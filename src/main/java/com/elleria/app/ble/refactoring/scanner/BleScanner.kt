/*
 * Contract for a scanner that the caller can start and stop on demand.
 */
package com.elleria.app.ble.refactoring.scanner

interface BleScanner {
    fun start()
    fun stop()
}
