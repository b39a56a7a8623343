/*
 * Reports a scanner failure because permissions are missing. It logs the failure, tracks an
 * analytics action, then emits PERMISSIONS_NOT_GRANTED on the verifier's failureFlow.
 */
package app.ble.verifiers

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.FailureType
import com.elleria.app.ble.refactoring.scanner.verifiers.BleScannerVerifierImpl

class PermissionsNotGrantedEmitter(
    private val verifier: BleScannerVerifierImpl,
) {
    suspend fun emit() {
        BleLogger.log("permissions not granted")
        verifier.tracker.trackAction(
            AnalyticsConstant.ble,
            "scanner_verify_failed_due_to_permissions_not_granted",
        )
        // The emit is suspending, so emit() as a whole must be called from a coroutine.
        verifier.failureFlow.emit(FailureType.PERMISSIONS_NOT_GRANTED)
    }
}
