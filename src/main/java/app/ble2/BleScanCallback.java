/*
 * Hands each BLE scan result to a background thread it owns. A result is used only while the
 * scanner has a send pending, is not busy, and either TaptapService or an ArcBlue session is
 * running; any other result is dropped.
 */
package app.ble2;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;

import media.decoder.DecoderThread;
import com.evrivo.developmentkit.ArcBlue;
import com.evrivo.developmentkit.BleScanner2;
import com.evrivo.developmentkit.TaptapService;

public final class BleScanCallback extends ScanCallback {
    public final BleScanner2 scanner;
    public final DecoderThread decoderThread;

    public BleScanCallback(final BleScanner2 scanner) {
        this.decoderThread = new DecoderThread();
        this.scanner = scanner;
        // Started here, so each callback instance gets its own running thread.
        this.decoderThread.start();
    }

    @Override
    public final void onScanResult(final int n, final ScanResult scanResult) {
        if (this.scanner.sendPending && !this.scanner.busy && (TaptapService.serviceRunning || ArcBlue.sessionActive)) {
            final Handler worker = (Handler) this.decoderThread.worker;
            // The worker handler can still be null while the thread sets up, and results arriving
            // then are lost.
            if (worker != null) {
                worker.post(new io.reactivex.internal.schedulers.e_2(7, this, scanResult));
            }
        }
    }
}
