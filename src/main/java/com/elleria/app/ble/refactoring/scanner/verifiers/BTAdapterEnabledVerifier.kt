package com.elleria.app.ble.refactoring.scanner.verifiers

import android.bluetooth.BluetoothManager
import android.content.Context

class BTAdapterEnabledVerifier(private val context: Context) : BleScannerVerifier {

    /**
     * Fails when the device has no Bluetooth adapter or the adapter is off.
     */
    override fun verify(): Boolean =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter?.isEnabled == true
}
