/*
 * Each notification's bytes go to a new coroutine on the manager's scope, which runs
 * DataReceivedAction with them; the callback returns without waiting.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import app.ble.connection.DataReceivedAction
import com.elleria.app.ble.refactoring.NordicBleManager
import kotlinx.coroutines.launch
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.Data

/**
 * Hands each merged notification to the manager's readFlow, on the manager's scope.
 */
class NotificationDataCallback(
    private val manager: NordicBleManager,
    private val kind: Int
) : DataReceivedCallback {

    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        // A notification that has no value is dropped here.
        val bytes = data.value ?: return
        manager.scope.launch { DataReceivedAction(bytes, manager).run() }
    }
}
