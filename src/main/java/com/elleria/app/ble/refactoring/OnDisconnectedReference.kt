/*
 * Adapts a BleConnection.Callback into the disconnect function that NordicBleManager expects.
 */
package com.elleria.app.ble.refactoring

class OnDisconnectedReference(
    private val receiver: BleConnection.Callback
) : (String) -> Unit {
    override fun invoke(address: String) {
        receiver.onDisconnected(address)
    }
}
