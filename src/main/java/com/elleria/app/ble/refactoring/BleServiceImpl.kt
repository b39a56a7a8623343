package com.elleria.app.ble.refactoring

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.scanner.BleScanner
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import com.elleria.bluetoothapi.IBleDoorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BleServiceImpl(
    private val scanner: BleScanner,
    private val nearbyDevicesManager: BleNearbyDevicesManager,
    private val connectionManager: BleConnectionManager,
    private val bleDoorService: IBleDoorService,
    private val permissionRequester: BlePermissionRequester,
    private val tracker: IAnalyticsTracker
) : BleService {

    /**
     * SupervisorJob keeps one failing collector from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val jobs = ArrayList<Job>()

    /**
     * These pipelines run for the whole scope, independent of start and stop; only clear ends
     * them.
     */
    init {
        tracker.trackAction(AnalyticsConstant.ble, "service_init")
        scope.launch { nearbyDevicesManager.items.collect { connectionManager.onNearbyDevicesChanged(it) } }
        scope.launch { bleDoorService.unlockRequests.collect { connectionManager.unlock(it) } }
        scope.launch { scanner.nearbyDoors.collect { nearbyDevicesManager.add(it) } }
        scope.launch { connectionManager.errors.collect { bleDoorService.onError(it) } }
    }

    override fun clear() {
        BleLogger.log("service::clear")
        tracker.trackAction(AnalyticsConstant.ble, "service_clear")
        connectionManager.clear()
        // After this the scope launches nothing, so a later start does not run the expiry loop.
        scope.cancel()
    }

    override fun start() {
        BleLogger.log("service::start")
        tracker.trackAction(AnalyticsConstant.ble, "service_start")
        permissionRequester.requestIfRequired()
        scanner.start()
        // Each start adds a loop job; stop cancels them all, which also empties the nearby set.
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
        jobs.clear()
    }
}
