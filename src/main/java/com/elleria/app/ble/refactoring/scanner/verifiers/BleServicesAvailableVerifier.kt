/*
 * Delegates to a location services verifier that is created on the first verify call.
 */
package com.elleria.app.ble.refactoring.scanner.verifiers

import android.content.Context

class BleServicesAvailableVerifier(internal val context: Context) : BleScannerVerifier {

    private val verifier: BleScannerVerifier by lazy { LocationServicesAvailableVerifier(context) }

    override fun verify(): Boolean = verifier.verify()
}
