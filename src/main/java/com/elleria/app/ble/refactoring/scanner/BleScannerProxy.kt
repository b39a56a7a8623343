/*
 * Checks every scan start with a verifier and limits starts to five per 30 seconds. Start times
 * are kept in a list that is pruned on each call. When the limit is reached, the callback gets a
 * failure and the same start is reposted to run once the oldest start leaves the window, plus a 2
 * second margin. Stop cancels any such pending start.
 */
package com.elleria.app.ble.refactoring.scanner

import android.os.Handler
import android.os.Looper
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.scanner.verifiers.BleScannerVerifier
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import java.util.LinkedList
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanSettings

private const val SCAN_TIMEOUT_MS = 30_000L
private const val MAX_STARTS_IN_TIMEOUT = 5
private const val DELAY_START_SCANNING_AFTER_STOP_MS = 2_000L

class BleScannerProxy(
    private val verifier: BleScannerVerifier,
    private val tracker: IAnalyticsTracker
) {
    private val scanner = BluetoothLeScannerCompat.getScanner()

    /**
     * Must be built on a thread that has a Looper, or the non-null assertion throws; delayed
     * retries run on that looper.
     */
    private val handler = Handler(Looper.myLooper()!!)
    private val startTimes = LinkedList<Long>()

    fun start(filters: List<ScanFilter>, settings: ScanSettings, callback: ScanCallback) {

        if (!verifier.verify()) {
            BleLogger.log("startScan: skipped, verification failed")

            tracker.trackAction(
                AnalyticsConstant.ble, "scanner_start_skipped_due_failed_verification"
            )

            return
        }

        val currentTimeMillis = System.currentTimeMillis()

        // Pruning first means only starts from the last 30 seconds count toward the limit.
        startTimes.removeIf { currentTimeMillis - it >= SCAN_TIMEOUT_MS }

        //Check 5 starts in 30sec. limitation
        if (startTimes.size >= MAX_STARTS_IN_TIMEOUT) {
            BleLogger.log("startScan: too frequent, $startTimes")

            callback.onScanFailed(6)

            // For example, five starts with the oldest 12,000 ms ago give 30,000 - 12,000 + 2,000
            // = 20,000 ms, by which time the oldest has aged out.
            val delay =
                SCAN_TIMEOUT_MS - (currentTimeMillis - startTimes.first()) + DELAY_START_SCANNING_AFTER_STOP_MS

            BleLogger.log("startScan: schedule start after $delay ms")

            tracker.trackAction(AnalyticsConstant.ble, "scanner_start_delayed_due_frequent_starts", mapOf(
                "delay_ms" to delay
            ))

            // The retry runs the whole start again, including verification and the window check.
            handler.postDelayed(
                { start(filters = filters, settings = settings, callback = callback) },
                delay
            )

            return
        }

        startTimes.addLast(currentTimeMillis)

        scanner.startScan(filters, settings, callback)

        BleLogger.log("startScan: startTimes=$startTimes")

        tracker.trackAction(AnalyticsConstant.ble, "scanner_started")
    }

    fun stop(callback: ScanCallback) {
        // A null token clears all pending posts on this handler, so a scheduled retry cannot
        // restart the scan after stop.
        handler.removeCallbacksAndMessages(null)
        scanner.stopScan(callback)

        BleLogger.log("stopScan")

        tracker.trackAction(AnalyticsConstant.ble, "scanner_stopped")
    }
}
