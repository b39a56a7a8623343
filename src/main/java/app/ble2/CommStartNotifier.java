/*
 * Runnable that passes its stored event byte to each listener in ReaderPrefs.commListeners,
 * pausing briefly after each call, and returns at once if that list is null.
 */
package app.ble2;

import java.util.ArrayList;

public final class CommStartNotifier implements Runnable {

    public final byte commEvent;

    public CommStartNotifier(byte b) {
        commEvent = b;
    }

    @Override
    public void run() {
        ArrayList listeners = ReaderPrefs.commListeners;
        if (listeners == null)
            return;
        for (BleCommListener l : (ArrayList<BleCommListener>) listeners) {
            l.onBleCommStart(commEvent);
            ReaderPrefs.pauseBriefly();
        }
    }
}
