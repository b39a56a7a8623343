/*
 * Reports a failed Nordic BLE request for the manager's device by logging it and sending an
 * analytics action. The type given at construction chooses the event. TYPE_MTU_REQUEST yields
 * device_mtu_request_fail, and any other value yields device_read_notification_failed. Both events
 * carry the manager's address and the failing status.
 */
package app.ble.connection

import android.bluetooth.BluetoothDevice
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.NordicBleManager
import no.nordicsemi.android.ble.callback.FailCallback

class RequestFailCallback(
    private val manager: NordicBleManager,
    private val type: Int
) : FailCallback {

    override fun onRequestFailed(device: BluetoothDevice, status: Int) {
        // type is fixed per instance, so one callback labels all its failures alike; for example,
        // type 0 takes the MTU branch, while 1 or -3 land in else.
        when (type) {
            TYPE_MTU_REQUEST -> {
                BleLogger.log("device(${manager.address}): mtu request fail=$status")
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.ble,
                    "device_mtu_request_fail",
                    mapOf(
                        manager::address.name to manager.address,
                        "status" to status
                    )
                )
            }

            else -> {
                // Any non-MTU request type ends up here, so this message is used even for requests
                // that were not notification reads.
                BleLogger.log("device(${manager.address}) read notification failed=$status")
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.ble,
                    "device_read_notification_failed",
                    mapOf(
                        manager::address.name to manager.address,
                        "status" to status
                    )
                )
            }
        }
    }

    /**
     * The companion is private, so code outside this class cannot name TYPE_MTU_REQUEST and must
     * pass 0 to get the MTU branch.
     */
    private companion object {

        // Any other type reports a failed notification read.
        const val TYPE_MTU_REQUEST = 0
    }
}
