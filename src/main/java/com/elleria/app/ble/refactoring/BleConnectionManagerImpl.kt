/*
 * Keeps one BLE connection per nearby device address. It opens connections for newly seen
 * addresses and closes the ones the nearby manager no longer reports. executeInLoop combines the
 * address flow with a refresh signal, so each change or refresh reruns a disconnect-then-connect
 * pass, and it disconnects everything when collection ends. Connections report door ids through a
 * callback, which builds the door-to-address map that unlock uses to find a connection and that
 * nearbyDoors publishes. A disconnect during connect or unlock drops that connection and schedules
 * a delayed reconnect, and an error reported by a connection does the same.
 */
package com.elleria.app.ble.refactoring

import android.content.Context
import com.google.gson.Gson
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ble.BleLogger
import com.elleria.appcomponent.interfaces.IDeviceKeysService
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.IUUIDProvider
import com.elleria.bluetoothapi.DoorUnlockData
import com.elleria.bluetoothapi.Unlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class BleConnectionManagerImpl(
    private val context: Context,
    private val nearbyDevicesManager: BleNearbyDevicesManager,
    private val uuidProvider: IUUIDProvider,
    private val profileService: IProfileService,
    private val deviceKeysService: IDeviceKeysService,
    private val gson: Gson,
    internal val remoteConfigHelper: IRemoteConfigHelper,
) : BleConnectionManager {

    /**
     * SupervisorJob stops one failing child coroutine from cancelling its siblings, while clear
     * still cancels the whole scope at once.
     */
    internal val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Holds at most one pending refresh, so a burst of emits collapses into one and emit never
     * suspends waiting for the collector.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * At most one pending delayed reconnect per address, replaced each time connectDevice runs.
     */
    internal val connectionJobs = ConcurrentHashMap<String, Job>()
    /**
     * An address present here counts as handled, so connectNewDevices skips it.
     */
    internal val connections = ConcurrentHashMap<String, BleConnection>()

    private val nearbyDoorsState = MutableStateFlow<Set<Long>>(emptySet())

    internal val errorEvents = MutableSharedFlow<Pair<Int, String>>()

    /**
     * Always swapped for a whole new map under the instance lock and never edited in place, so a
     * reader sees one complete snapshot.
     */
    private var doorIdToAddress = emptyMap<Long, String>()

    private val connectionCallback = object : BleConnection.Callback {
        override fun onDisconnected(addr: String) {}
        // Drops the connection and reports the error, then retries after the delay in
        // connectDevice.
        override fun onError(addr: String, errCode: Int, errMsg: String) {
            scope.launch {
                disconnectDevice(addr)
                errorEvents.emit(errCode to errMsg)
                connectDevice(addr)
            }
        }

        // After any success, even with a null doorId, a connect pass runs over the current nearby
        // set.
        override fun onSuccess(addr: String, doorId: Long?) {
            doorId?.run {
                synchronized(this@BleConnectionManagerImpl) {
                    updateNearbyDoors(
                        doorIdToAddress.toMutableMap()
                            .apply {
                                // An address already mapped to this door id is overwritten; door 7
                                // seen at A and then at B maps only to B.
                                put(this@run, addr)
                            }
                    )
                }
                BleLogger.log("device($addr) onDoorId=$doorId")
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.ble,
                    "device_on_door_id",
                    mapOf("address" to addr, "door_id" to doorId)
                )
            }
            scope.launch {
                connectNewDevices(nearbyDevicesManager.items.value)
            }
        }
    }

    override val errorEvent = errorEvents.asSharedFlow()
    override val nearbyDoors: StateFlow<Set<Long>> = nearbyDoorsState.asStateFlow()

    override fun clear() {
        scope.cancel()
    }

    override suspend fun executeInLoop() {
        // onStart supplies a first refresh so combine emits straight away, because the items
        // StateFlow already holds a value.
        combine(nearbyDevicesManager.items, refreshEvents.onStart { emit(Unit) }, ::Pair)
            .onCompletion {
                // Runs on both cancellation and normal completion, so no connection outlives the
                // loop.
                disconnectAll()
            }.collect { (items, _) ->
                disconnectFarDevices(items)
                connectNewDevices(items)
            }
    }

    /**
     * An unknown door, a missing connection, a null result or a disconnect all end in the FAILED
     * default; other exceptions propagate.
     */
    override suspend fun unlock(data: DoorUnlockData): Unlock {
        val default = Unlock(
            id = data.doorId,
            status = Unlock.Status.FAILED,
            errMsg = context.getString(R.string.something_went_wrong)
        )
        val address = doorIdToAddress[data.doorId] ?: return default
        val connection = connections[address] ?: return default
        try {
            return connection.unlock(data.sessionId) ?: default
        } catch (e: DeviceDisconnectedException) {
            BleLogger.log("device($address) cancel unlock due disconnect")
            AnalyticsTracker.trackAction(
                AnalyticsConstant.ble,
                "device_unlock_cancel_due_disconnect",
                mapOf(
                    "address" to address,
                    "door_id" to data.doorId,
                    AnalyticsConstant.SESSION_ID to data.sessionId
                )
            )
            // Two-argument remove only succeeds if this same connection is still mapped, so a
            // newer connection for the address is left alone.
            if (connections.remove(address, connection)) connection.disconnect()
            connectDevice(address)
        }
        return default
    }

    internal suspend fun connectNewDevices(items: Set<String>) {
        // toSet on a list keeps first-seen order, so a retried address put first by connectDevice
        // is tried first.
        val addresses = items.filterNot { connections.containsKey(it) }
        if (addresses.isNotEmpty()) {
            BleLogger.log("newDevices: $addresses")
            AnalyticsTracker.trackAction(
                AnalyticsConstant.ble,
                "new_devices",
                mapOf("devices" to addresses)
            )
        }
        addresses.forEach { address ->
            val connection = BleConnectionImpl(
                context,
                scope,
                uuidProvider,
                profileService,
                deviceKeysService,
                gson,
                remoteConfigHelper,
                connectionCallback
            )
            // Another coroutine may claim the address after the filter above; the losing
            // connection object is dropped without connecting.
            if (connections.putIfAbsent(address, connection) != null) return@forEach
            try {
                // connect suspends, so addresses are connected one after another.
                connection.connect(address)
                // Makes executeInLoop rerun its pass with the same items.
                refreshEvents.emit(Unit)
            } catch (e: DeviceDisconnectedException) {
                BleLogger.log("device($address) cancel connection due disconnect")
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.ble,
                    "device_connect_cancel_due_disconnect",
                    mapOf("address" to address)
                )
                if (connections.remove(address, connection)) connection.disconnect()
                connectDevice(address)
            }
        }
    }

    internal suspend fun disconnectAll() {
        BleLogger.log("disconnecting all devices")
        AnalyticsTracker.trackAction(
            AnalyticsConstant.ble,
            "disconnect_all_devices",
            mapOf("devices" to connections.keys)
        )
        connections.keys.forEach { address ->
            disconnectDevice(address)
        }
        // Clears every door mapping at once after the per-address cleanup.
        synchronized(this) { updateNearbyDoors(emptyMap()) }
    }

    internal suspend fun disconnectFarDevices(items: Set<String>) {
        // Connected addresses that are missing from the current nearby set.
        val forDisconnect = connections.keys.filterNot { it in items }
        if (forDisconnect.isNotEmpty()) {
            BleLogger.log("farDevices: $forDisconnect")
            AnalyticsTracker.trackAction(
                AnalyticsConstant.ble,
                "far_devices",
                mapOf("devices" to forDisconnect)
            )
        }
        forDisconnect.forEach { address -> disconnectDevice(address) }
    }

    internal suspend fun disconnectDevice(address: String) {
        BleLogger.log("device($address): disconnecting and cleanup")
        AnalyticsTracker.trackAction(
            AnalyticsConstant.ble,
            "device_disconnecting_and_cleanup",
            mapOf("address" to address)
        )
        // Apart from logging, this does nothing for an address with no connection.
        connections.remove(address)?.disconnect()
        synchronized(this) {
            // Removes every door id that points at this address.
            updateNearbyDoors(
                doorIdToAddress.filterValues { it != address }
            )
        }
        // The rerun pass reconnects the address at once if it is still nearby.
        refreshEvents.emit(Unit)
    }

    // Replaces any pending reconnect job for the address with a new one
    private fun connectDevice(address: String) {
        // Cancelling first keeps only one pending reconnect per address.
        connectionJobs[address]?.cancel()
        connectionJobs[address] = scope.launch {
            delay(5000)
            val list = nearbyDevicesManager.items.value.toMutableList()
            // With nearby {A, B} and a retry for C, the set becomes [C, A, B]; a retry for A gives
            // [A, B].
            list.add(0, address)
            connectNewDevices(list.toSet())
        }
    }

    /**
     * Callers hold the instance lock, so the map and the published door ids change together.
     */
    private fun updateNearbyDoors(doorIds: Map<Long, String>) {
        doorIdToAddress = doorIds
        nearbyDoorsState.value = doorIds.keys
    }
}
