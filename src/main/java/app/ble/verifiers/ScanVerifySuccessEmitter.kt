/*
 * Reports a successful scanner check. It logs it, tracks a success action, and emits
 * FailureType.NONE on the same failureFlow that carries the failures.
 */
package app.ble.verifiers

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.FailureType
import com.elleria.app.ble.refactoring.scanner.verifiers.BleScannerVerifierImpl

class ScanVerifySuccessEmitter(
    private val verifier: BleScannerVerifierImpl,
) {
    suspend fun emit() {
        BleLogger.log("all good")
        verifier.tracker.trackAction(
            AnalyticsConstant.ble,
            "scanner_verify_success",
        )
        // Success is signalled through failureFlow as NONE, not through a separate flow.
        verifier.failureFlow.emit(FailureType.NONE)
    }
}
