/*
 * Reports a scanner failure because Bluetooth is off. It logs the failure, records an analytics
 * action, then emits BLUETOOTH_DISABLED on the verifier's failureFlow.
 */
package app.ble.verifiers

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.FailureType
import com.elleria.app.ble.refactoring.scanner.verifiers.BleScannerVerifierImpl

class BtDisabledEmitter(
    private val verifier: BleScannerVerifierImpl,
) {
    suspend fun emit() {
        BleLogger.log("BT disabled")
        verifier.tracker.trackAction(
            AnalyticsConstant.ble,
            "scanner_verify_failed_due_to_bt_disabled",
        )
        // The emission comes last, so logging and tracking happen before the value reaches the
        // flow.
        verifier.failureFlow.emit(FailureType.BLUETOOTH_DISABLED)
    }
}
