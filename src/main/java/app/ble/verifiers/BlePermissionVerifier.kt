/*
 * Decides whether a BLE scan may proceed. Watches pass at once, and so do apps that declare
 * BLUETOOTH_SCAN with the neverForLocation flag. Otherwise the device location switch must be on.
 */
package app.ble.verifiers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.elleria.app.ble.BleLogger
import com.elleria.utils.ifNull

class BlePermissionVerifier(
    val context: Context,
) : AbstractScannerVerifier(context) {

    @SuppressWarnings("ReturnCount")
    override fun verify(): Boolean {
        if (isWatch) {
            return true
        }
        if (hasBluetoothScanFlag()) {
            return true
        }
        return isLocationEnabled()
    }

    private fun hasBluetoothScanFlag(): Boolean {
        try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_PERMISSIONS,
            )
            // This index selects the matching entry in requestedPermissionsFlags. A null
            // permission array or a missing BLUETOOTH_SCAN entry gives false.
            val index = packageInfo.requestedPermissions?.indexOfFirst {
                it == Manifest.permission.BLUETOOTH_SCAN
            } ?: return false
            if (index < 0) {
                return false
            }
            // A null flags array is treated as 0, so the flag test fails.
            val flags = packageInfo.requestedPermissionsFlags?.get(index).ifNull { 0 }
            // 0x10000: BLUETOOTH_SCAN is declared with the neverForLocation flag
            return (flags and 0x10000) != 0
        } catch (e: PackageManager.NameNotFoundException) {
            // The exception is only logged, and the method then returns false.
            BleLogger.log("Could not find application PackageInfo")
        }
        return false
    }
}
