/*
 * A single yes-or-no precondition checked before a BLE scan starts.
 */
package com.elleria.app.ble.refactoring.scanner.verifiers

interface BleScannerVerifier {

    fun verify(): Boolean
}
