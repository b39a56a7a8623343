/*
 * On each MTU change, writes one log line and sends one analytics event with the manager's address
 * and the new value. The address comes from the manager, not from the device argument.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.NordicBleManager
import no.nordicsemi.android.ble.callback.MtuCallback

/**
 * Logs and tracks the MTU the peripheral granted after NordicBleManager's request.
 */
class MtuRequestCallback(
    private val manager: NordicBleManager,
    private val kind: Int
) : MtuCallback {

    /**
     * For example, an MTU of 247 leaves 244 bytes per packet once the 3-byte ATT header is taken
     * off.
     */
    override fun onMtuChanged(device: BluetoothDevice, mtu: Int) {
        BleLogger.log("device(${manager.address}): mtu changed=$mtu")
        AnalyticsTracker.trackAction(
            AnalyticsConstant.ble,
            "device_mtu_changed",
            mapOf(
                "address" to manager.address,
                "mtu" to mtu
            )
        )
    }
}
