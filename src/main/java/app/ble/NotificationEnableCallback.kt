/*
 * Runs once the write that turns notifications on has been sent. It logs the manager's address and
 * sends one analytics event, with no other effect.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.NordicBleManager
import no.nordicsemi.android.ble.callback.DataSentCallback
import no.nordicsemi.android.ble.data.Data

/**
 * Logs and tracks that the status characteristic's notifications are on.
 */
class NotificationEnableCallback(
    private val manager: NordicBleManager,
    private val kind: Int
) : DataSentCallback {

    /**
     * Only the manager's address is reported; nothing from the sent bytes goes into the log or the
     * event.
     */
    override fun onDataSent(device: BluetoothDevice, data: Data) {
        BleLogger.log("device(${manager.address}): notifications enabled")
        AnalyticsTracker.trackAction(
            AnalyticsConstant.ble,
            "device_notifications_enabled",
            mapOf("address" to manager.address)
        )
    }
}
