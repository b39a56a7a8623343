/*
 * Reports a scanner failure because services are disabled. It logs the failure, tracks an
 * analytics action, then emits SERVICES_DISABLED on the verifier's failureFlow.
 */
package app.ble.verifiers

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.FailureType
import com.elleria.app.ble.refactoring.scanner.verifiers.BleScannerVerifierImpl

class ServicesDisabledEmitter(
    private val verifier: BleScannerVerifierImpl,
) {
    suspend fun emit() {
        BleLogger.log("services disabled")
        verifier.tracker.trackAction(
            AnalyticsConstant.ble,
            "scanner_verify_failed_due_to_services_disabled",
        )
        // Collectors of failureFlow receive this value only after the log and tracking calls have
        // run.
        verifier.failureFlow.emit(FailureType.SERVICES_DISABLED)
    }
}
