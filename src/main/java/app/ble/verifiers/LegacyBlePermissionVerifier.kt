package app.ble.verifiers

import android.content.Context

/**
 * Before Android 12 a BLE scan finds nothing while location services are off.
 */
class LegacyBlePermissionVerifier(
    val context: Context,
) : AbstractScannerVerifier(context) {

    // Watches pass, as in BlePermissionVerifier.
    override fun verify(): Boolean = isWatch || isLocationEnabled()
}
