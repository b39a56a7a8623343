package com.elleria.app.ble.refactoring.scanner.verifiers

import android.content.Context
import com.elleria.app.ble.refactoring.FailureType
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class BleScannerVerifierImpl(
    context: Context,
    private val failureFlow: MutableStateFlow<FailureType?>,
    private val tracker: IAnalyticsTracker
) : BleScannerVerifier {

    private val permissionsVerifier = BlePermissionsGrantedVerifier(context)

    private val bluetoothAdapterVerifier = BTAdapterEnabledVerifier(context)

    private val servicesVerifier = BleServicesAvailableVerifier(context)

    /**
     * Checks run in order; only the first failure is emitted, and later checks are skipped.
     */
    override fun verify(): Boolean {
        var result = false

        when {
            !permissionsVerifier.verify() -> {
                // Emitted in a launched coroutine, so verify() returns before the flow updates.
                GlobalScope.launch { failureFlow.emit(FailureType.PERMISSIONS_NOT_GRANTED) }
            }

            !bluetoothAdapterVerifier.verify() -> {
                GlobalScope.launch { failureFlow.emit(FailureType.BLUETOOTH_DISABLED) }
            }

            !servicesVerifier.verify() -> {
                GlobalScope.launch { failureFlow.emit(FailureType.SERVICES_DISABLED) }
            }

            else -> {
                // Null clears any earlier failure once all checks pass.
                GlobalScope.launch { failureFlow.emit(null) }

                result = true
            }
        }

        return result
    }

}
