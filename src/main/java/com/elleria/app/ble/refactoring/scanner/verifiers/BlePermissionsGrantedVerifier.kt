/*
 * Passes scan verification only when the app holds location permission, as judged by
 * PermissionUtils.
 */
package com.elleria.app.ble.refactoring.scanner.verifiers

import android.content.Context
import extensions.PermissionUtils

class BlePermissionsGrantedVerifier(private val context: Context) : BleScannerVerifier {

    override fun verify(): Boolean =
        PermissionUtils.hasLocationPermission(context)
}
