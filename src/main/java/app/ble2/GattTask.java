/*
 * Runs one action against a BleScanner2, picked by mode. Mode 0 opens a GATT connection to the
 * session's device. Mode 1 resets the session's timers, sets its stage to 99 and closes its GATT.
 * Any other mode resets the scanner's scan mode to 0, but only while the session is neither
 * closing nor busy.
 */
package app.ble2;

import com.evrivo.developmentkit.BleScanner2;

public final class GattTask implements Runnable {
    public final int mode;
    public final BleScanner2 owner;

    public GattTask(final BleScanner2 owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                if (!this.owner.taptapState.closePending && !this.owner.taptapState.busy) {
                    final BleScanner2 owner = this.owner;
                    if (owner.scanMode != 0) {
                        owner.scanMode = 0;
                        // Restarts only a scan that is already running, so an idle scanner is not
                        // started by this task.
                        if (owner.scanning) {
                            owner.stopScan();
                            owner.startScan();
                        }
                    }
                }
            }
            else {
                final BleReaderSession taptapState = this.owner.taptapState;
                taptapState.restartTimers();
                taptapState.stage = 99;
                taptapState.closeGatt(taptapState.gatt);
            }
            return;
        }
        final BleScanner2 owner2 = this.owner;
        final BleReaderSession taptapState2 = owner2.taptapState;
        // The last argument to connectGatt is the transport, and 2 selects LE; connection
        // callbacks go to the session's retryTask.
        taptapState2.device.bluetoothDevice.connectGatt(owner2.context, false, taptapState2.retryTask, 2);
    }
}
