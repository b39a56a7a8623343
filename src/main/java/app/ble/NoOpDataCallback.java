/*
 * Accepts received BLE data and discards it, for callers that must supply a callback.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

public final class NoOpDataCallback implements DataReceivedCallback {
    @Override
    public final void onDataReceived(BluetoothDevice device, Data data) {
    }
}
