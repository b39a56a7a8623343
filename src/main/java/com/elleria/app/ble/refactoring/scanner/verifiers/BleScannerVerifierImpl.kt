/*
 * Combines the permission, Bluetooth adapter and services checks into one scan precondition. They
 * run in that order and stop at the first failure, which decides the emitter launched for it. Only
 * when all of them pass does verify launch the success emitter and return true.
 */
package com.elleria.app.ble.refactoring.scanner.verifiers

import android.content.Context
import app.ble.verifiers.BtDisabledEmitter
import app.ble.verifiers.PermissionsNotGrantedEmitter
import app.ble.verifiers.ScanVerifySuccessEmitter
import app.ble.verifiers.ServicesDisabledEmitter
import com.elleria.app.ble.refactoring.FailureType
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class BleScannerVerifierImpl(
    context: Context,
    internal val failureFlow: MutableStateFlow<FailureType>,
    internal val tracker: IAnalyticsTracker
) : BleScannerVerifier {

    private val permissionsVerifier = BlePermissionsGrantedVerifier(context)

    private val bluetoothAdapterVerifier = BTAdapterEnabledVerifier(context)

    private val servicesVerifier = BleServicesAvailableVerifier(context)

    override fun verify(): Boolean {
        // Emitters run on GlobalScope, so verify returns before any emit finishes, and its result
        // does not wait for them.
        var result = false

        when {
            !permissionsVerifier.verify() -> {
                // Each emitter receives this verifier, which exposes its failure flow and tracker
                // as internal fields.
                GlobalScope.launch { PermissionsNotGrantedEmitter(this@BleScannerVerifierImpl).emit() }
            }

            !bluetoothAdapterVerifier.verify() -> {
                GlobalScope.launch { BtDisabledEmitter(this@BleScannerVerifierImpl).emit() }
            }

            !servicesVerifier.verify() -> {
                GlobalScope.launch { ServicesDisabledEmitter(this@BleScannerVerifierImpl).emit() }
            }

            else -> {
                // NONE clears any earlier failure once all checks pass.
                GlobalScope.launch { ScanVerifySuccessEmitter(this@BleScannerVerifierImpl).emit() }

                result = true
            }
        }

        return result
    }

}
