package com.elleria.app.ble.refactoring.scanner.verifiers

import android.content.Context
import android.os.Build
import app.ble.verifiers.BlePermissionVerifier
import app.ble.verifiers.LegacyBlePermissionVerifier

/**
 * From Android 12 a scan needs location services only when BLUETOOTH_SCAN is not declared
 * neverForLocation; before that, scanning always needs them.
 */
class LocationServicesAvailableVerifier(context: Context) : BleScannerVerifier {

    private val verifier: BleScannerVerifier =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) BlePermissionVerifier(context)
        else LegacyBlePermissionVerifier(context)

    override fun verify(): Boolean = verifier.verify()
}
