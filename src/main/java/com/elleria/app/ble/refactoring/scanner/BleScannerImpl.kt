/*
 * Starts a filtered BLE scan and passes the addresses of found devices to the nearby-devices
 * manager. BleScannerImpl builds low-latency settings and a filter on the provider's service UUID.
 * It hands them, with one shared callback, to BleScannerProxy, which checks and throttles the real
 * start. BleScanResultCallback turns single and batched results into address lists for the
 * manager, and turns scan failures into a log line and an analytics error.
 */
package com.elleria.app.ble.refactoring.scanner

import android.os.ParcelUuid
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.BleNearbyDevicesManager
import com.elleria.app.ble.refactoring.scanner.verifiers.BleScannerVerifier
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import com.elleria.appcomponent.interfaces.IUUIDProvider
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

class BleScannerImpl(
    nearbyDevicesManager: BleNearbyDevicesManager,
    private val uuidProvider: IUUIDProvider,
    scannerVerifier: BleScannerVerifier,
    tracker: IAnalyticsTracker,
) : BleScanner {

    /**
     * Both are lazy, so the proxy and the callback are each created once per scanner. Stop passes
     * the same callback instance that start registered, and the underlying scanner uses it to
     * identify the scan to end.
     */
    private val scannerProxy by lazy { BleScannerProxy(scannerVerifier, tracker) }
    private val callback by lazy { BleScanResultCallback(nearbyDevicesManager, tracker) }

    override fun start() {
        // A report delay of 0 asks for each result right away through onScanResult rather than in
        // batches.
        val scanSettings = ScanSettings.Builder()
            .setLegacy(false)
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setReportDelay(0L)
            .setUseHardwareBatchingIfSupported(true)
            .build()

        // Only devices advertising the service UUID from the provider are reported.
        val scanFilters = listOf(
            ScanFilter.Builder()
                .setServiceUuid(ParcelUuid(uuidProvider.getServiceUUID()))
                .build(),
        )

        scannerProxy.start(scanFilters, scanSettings, callback)
    }

    override fun stop() {
        scannerProxy.stop(callback)
    }
}

/**
 * The scanner's callback: reports each found address to the nearby-devices manager and tracks
 * scan failures.
 */
internal class BleScanResultCallback(
    private val nearbyDevicesManager: BleNearbyDevicesManager,
    private val tracker: IAnalyticsTracker,
) : ScanCallback() {

    override fun onBatchScanResults(results: MutableList<ScanResult>) {
        super.onBatchScanResults(results)

        nearbyDevicesManager.add(results.map { it.device.address })
    }

    override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)

        // Code 6 is also what BleScannerProxy passes when it throttles a start, so that case is
        // reported as FAILED_SCANNING_TOO_FREQUENTLY.
        val desc = when (errorCode) {
            SCAN_FAILED_ALREADY_STARTED -> "ALREADY_STARTED"
            SCAN_FAILED_APPLICATION_REGISTRATION_FAILED -> "APPLICATION_REGISTRATION_FAILED"
            SCAN_FAILED_INTERNAL_ERROR -> "INTERNAL_ERROR"
            SCAN_FAILED_FEATURE_UNSUPPORTED -> "FEATURE_UNSUPPORTED"
            5 -> "FAILED_OUT_OF_HARDWARE_RESOURCES"
            6 -> "FAILED_SCANNING_TOO_FREQUENTLY"
            else -> "UNKNOWN"
        }

        BleLogger.log("onScanFailed: code=$errorCode, $desc")

        tracker.trackErrorAction(AnalyticsConstant.ble, "scan_failed", desc, mapOf(
            "code" to errorCode
        ))
    }

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        super.onScanResult(callbackType, result)

        nearbyDevicesManager.add(listOf(result.device.address))
    }
}
