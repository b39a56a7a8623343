/*
 * Passes one BLE op code and status to each listener in ReaderPrefs.commListeners, calling
 * ReaderPrefs.pauseBriefly after each one, and returns at once when that list is null.
 */
package app.ble2;

import java.util.ArrayList;

public final class CommNotifier implements Runnable {
    public final byte opCode;
    public final byte status;

    public CommNotifier(byte opCode, byte status) {
        this.opCode = opCode;
        this.status = status;
    }

    @Override
    public final void run() {
        ArrayList<BleCommListener> listeners = ReaderPrefs.commListeners;
        if (listeners == null) {
            return;
        }
        for (BleCommListener listener : listeners) {
            listener.onBleCommOpCode(opCode, status);
            ReaderPrefs.pauseBriefly();
        }
    }
}
