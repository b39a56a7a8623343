/*
 * Owns an IO coroutine scope with a `SupervisorJob`, so a failure in one child does not cancel the
 * others. On creation it launches four long-lived workers, each given this instance. `start`
 * checks permission, starts the scanner and launches the nearby-device pruning loop, keeping its
 * Job. `stop` stops the scanner and cancels those jobs. `clear` cancels the whole scope.
 */
package com.elleria.app.ble.refactoring

import app.ble.connection.ConnectionLoop
import app.ble.connection.ErrorEventCollector
import app.ble.connection.NearbyDoorsCollector
import app.ble.connection.UnlockRequestObserver
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.scanner.BleScanner
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import com.elleria.bluetoothapi.IBleDoorService
import com.elleria.bluetoothapi.WarningNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BleServiceImpl(
    private val scanner: BleScanner,
    internal val nearbyDevicesManager: BleNearbyDevicesManager,
    internal val connectionManager: BleConnectionManager,
    internal val bleDoorService: IBleDoorService,
    private val permissionRequester: BlePermissionRequester,
    internal val tracker: IAnalyticsTracker
) : BleService {

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val jobs = ArrayList<Job>()

    init {
        tracker.trackAction(AnalyticsConstant.ble, "service_init")
        scope.launch { ConnectionLoop(this@BleServiceImpl).run() }
        scope.launch { UnlockRequestObserver(this@BleServiceImpl).run() }
        scope.launch { NearbyDoorsCollector(this@BleServiceImpl).collect() }
        scope.launch { ErrorEventCollector(this@BleServiceImpl).collect() }
    }

    // Reader error codes 102 (device time) and 103 (unknown public key) have their own warnings.
    internal fun onErrorEvent(error: Pair<Int, String>) {
        bleDoorService.postWarning(
            when (error.first) {
                102 -> WarningNotification.INCORRECT_DEVICE_TIME
                103 -> WarningNotification.INCORRECT_PUBLIC_KEY
                else -> WarningNotification.ERR_MESSAGE
            }
        )
    }

    override fun clear() {
        BleLogger.log("service::clear")
        tracker.trackAction(AnalyticsConstant.ble, "service_clear")
        connectionManager.clear()
        // Once the scope is cancelled, anything later launched in it, including by `start`, never
        // runs, so `clear` is final for this instance.
        scope.cancel()
    }

    override fun start() {
        BleLogger.log("service::start")
        tracker.trackAction(AnalyticsConstant.ble, "service_start")
        permissionRequester.requestIfRequired()
        scanner.start()
        // Each `start` adds one job, and `stop` cancels every job gathered since the last stop.
        val job = scope.launch { nearbyDevicesManager.executeInLoop() }
        jobs.add(job)
    }

    override fun stop() {
        BleLogger.log("service::stop")
        tracker.trackAction(AnalyticsConstant.ble, "service_stop")
        scanner.stop()
        jobs.forEach {
            it.cancel()
        }
        // Emptied so the list holds only jobs launched by starts after this stop.
        jobs.clear()
    }
}
