package io.sentry.android.core.internal.gestures

import android.bluetooth.BluetoothDevice
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.NordicBleManager
import com.elleria.app.ble.refactoring.failCallbackReasonToString
import no.nordicsemi.android.ble.callback.FailCallback

/**
 * Callback holder whose kind selects the owner's callback: 9 is NordicBleManager.send's write
 * failure (target = the manager, captured = the data sent, as text).
 */
class a_2(
    private val kind: Int,
    private val target: Any,
    private val captured: Any?
) : FailCallback {

    override fun onRequestFailed(device: BluetoothDevice, status: Int) {
        val manager = target as NordicBleManager
        BleLogger.log("device(${manager.address}) sending failed=$status, data=$captured")
        AnalyticsTracker.trackAction(
            AnalyticsConstant.ble,
            "device_data_sending_failed",
            mapOf(
                "address" to manager.address,
                "data" to "$captured",
                "reason_code" to status,
                "reason_message" to failCallbackReasonToString(status)
            )
        )
    }
}
