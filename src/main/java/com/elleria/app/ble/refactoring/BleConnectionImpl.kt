/*
 * Runs a BLE timestamp handshake with one device over NordicBleManager and reports the outcome to
 * the callback. performHandshake connects if needed, then works through a list of (workspace id,
 * user id) pairs. For each pair it signs a UTC timestamp with that workspace's key, sends a framed
 * JSON DTO and waits for a status reply on the read flow. It stops at the first reply with
 * handshakeValid. connect tries every profile, with the current workspace first and lock=false,
 * and stores the address that unlock later reuses with only the current profile and lock=true.
 */
package com.elleria.app.ble.refactoring

import android.content.Context

import com.google.gson.Gson
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ble.BleLogger
import com.elleria.appcomponent.interfaces.IDeviceKeysService
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.IUUIDProvider
import com.elleria.bluetooth.dto.BLE12StatusResultDTO
import com.elleria.bluetooth.dto.BLE12TimestampHandshakeDTO
import com.elleria.bluetoothapi.Unlock
import com.elleria.utils.uiutils.UIUtils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class BleConnectionImpl(
    context: Context,
    scope: CoroutineScope,
    uuidProvider: IUUIDProvider,
    private val profileService: IProfileService,
    private val deviceKeysService: IDeviceKeysService,
    private val gson: Gson,
    private val remote: IRemoteConfigHelper,
    private val callback: BleConnection.Callback
) : BleConnection {

    /**
     * Assigned only in connect, so calling unlock before any connect fails on first read of this
     * lateinit property.
     */
    private lateinit var address: String

    /**
     * Disconnects are forwarded straight to the callback, which disconnect below relies on instead
     * of notifying by itself.
     */
    private val bleManager = NordicBleManager(
        context = context,
        scope = scope,
        serviceUUID = uuidProvider.getServiceUUID(),
        readUUID = uuidProvider.getStatusUUID(),
        writeUUID = uuidProvider.getTimestampHandshakeUUID(),
        onDisconnected = callback::onDisconnected
    )

    // (wsId, userId)
    private suspend fun getCurrentWorkspaceToUserIds(): List<Pair<Long, Long>> {
        // Suspends until the current-profile flow emits; a null profile throws
        // NullPointerException, and a flow that completes empty throws NoSuchElementException.
        val currentProfile = profileService.currentFlow().first()!!

        return listOf(
            Pair(
                first = currentProfile.workspaceId,
                second = currentProfile.id
            )
        )
    }

    // (wsId, userId)
    private suspend fun getOrderedWorkspaceToUserIds(): List<Pair<Long, Long>> {
        val currentProfile = profileService.currentFlow().firstOrNull()
        val currentWsId = currentProfile?.workspaceId
        // sortedByDescending on a Boolean puts true first and keeps the rest in their order, e.g.
        // current ws 5 with [(3,a),(5,b),(7,c)] gives [(5,b),(3,a),(7,c)]. With no profiles the
        // list is empty, the loop never runs and onError is reported.
        return profileService.allFlow().firstOrNull()
            ?.map { Pair(it.workspaceId, it.id) }
            ?.sortedByDescending { currentWsId != null && it.first == currentWsId }
            ?: emptyList()
    }

    private suspend fun performHandshake(lock: Boolean, sessionId: Long, wsToUserIds: List<Pair<Long, Long>>): BLE12StatusResultDTO {
        if (!bleManager.isReadyAndConnected.first()) {
            val connectionRetriesCount = remote.bleConnectionRetryCounterFlow().first()
            val connectionRetriesDelay = remote.bleConnectionRetryDelayMillisFlow().first()
            // Retry count and delay come from remote config as Longs and are narrowed to Int.
            bleManager.connect(address, connectionRetriesCount.toInt(), connectionRetriesDelay.toInt())
        }

        // Checked again because connect may return without a ready link.
        if (!bleManager.isReadyAndConnected.first()) throw DeviceDisconnectedException()

        if (lock) BleLogger.log("device($address) unlocking")
        // Stays EMPTY when the list is empty, which makes the result a failure.
        var status = BLE12StatusResultDTO.EMPTY

        AnalyticsTracker.trackAction(
            AnalyticsConstant.ble,
            "handshake_keys",
            mapOf(
                "address" to address,
                "count" to wsToUserIds.size,
                "workspace_ids" to wsToUserIds.map { it.first },
                "user_ids" to wsToUserIds.map { it.second }
            )
        )

        for (i in wsToUserIds.indices) {
            val (wsId, userId) = wsToUserIds[i]

            val handshakeIndexStr = "[${i + 1}/${wsToUserIds.size}]"

            AnalyticsTracker.trackAction(
                AnalyticsConstant.ble,
                "handshake_with_key",
                mapOf(
                    "address" to address,
                    "index" to handshakeIndexStr,
                    "handshake_user_id" to userId,
                    "handshake_workspace_id" to wsId
                )
            )
            BleLogger.log("sending handshake $handshakeIndexStr for  wsId=$wsId, userId=$userId")

            // Millisecond UTC time; the literal Z is appended after formatting, so this exact
            // string is both signed and sent.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val data = sdf.format(Date()) + "Z"
            // A signing failure sends an empty signature instead of aborting, leaving the device
            // to reject the handshake.
            val sig = runCatching {
                deviceKeysService.signValue(data.toByteArray(), wsId)
            }
                .getOrElse { ByteArray(0) }

            val timeStampHandshakeDto =
                BLE12TimestampHandshakeDTO(
                    "$userId",
                    data,
                    lock,
                    sig,
                    sessionId
                )

            // The payload is wrapped in start and end markers; the reply's end marker is stripped
            // below.
            val dtoStr = "<![---${gson.toJson(timeStampHandshakeDto)}+++]!>"

            val bytes = dtoStr.toByteArray()
            // Clears replayed bytes so a reply from an earlier attempt is not taken as the answer
            // to this send.
            bleManager.readFlow.resetReplayCache()
            bleManager.send(bytes)

            if (!bleManager.isReadyAndConnected.first()) throw DeviceDisconnectedException()

            // While connected, the read flow is relayed; on disconnect an empty array is emitted
            // so first() returns instead of waiting forever. Empty bytes parse to null, which
            // throws and becomes EMPTY, so the loop moves on to the next pair.
            status = runCatching {
                val bytesResponse =
                    bleManager.isReadyAndConnected.transformLatest { isReadyAndConnected ->
                        BleLogger.log("device($address) isReadyAndConnected: $isReadyAndConnected")
                        bleManager.readFlow
                            .run { if (isReadyAndConnected) this else flowOf(ByteArray(0)) }
                            .let { emitAll(it) }
                    }.first()

                bytesResponse
                    .toString(Charsets.UTF_8)
                    .let {
                        // Cuts off the end marker only when it appears after position 0; otherwise
                        // the text is parsed whole.
                        val index = it.indexOf("+++]!>")
                        if (index > 0) it.substring(0, index) else it
                    }
                    .let { responseJsonStr ->
                        val response =
                            gson.fromJson(responseJsonStr, BLE12StatusResultDTO::class.java)
                        response
                    } ?: throw DeviceDisconnectedException()
            }.getOrElse {
                // Cancellation is rethrown so the coroutine can still be cancelled; every other
                // error becomes an EMPTY status.
                if (it is CancellationException) throw it
                BLE12StatusResultDTO.EMPTY
            }

            AnalyticsTracker.trackAction(
                AnalyticsConstant.ble,
                "handshake_response_with_key",
                mapOf(
                    "address" to address,
                    "index" to handshakeIndexStr,
                    "handshake_user_id" to userId,
                    "handshake_workspace_id" to wsId,
                    "status" to status
                )
            )

            BleLogger.log("gotten response $handshakeIndexStr wsId=$wsId, userId=$userId, status=$status")

            // The first valid reply ends the loop; without one, status keeps the last attempt's
            // reply.
            if (status.handshakeValid == true) {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.ble,
                    "handshake_key_matched",
                    mapOf(
                        "address" to address,
                        "index" to handshakeIndexStr,
                        "handshake_user_id" to userId,
                        "handshake_workspace_id" to wsId,
                        "status" to status
                    )
                )
                BleLogger.log("handshake is valid $handshakeIndexStr, skipping, wsId=$wsId, userId=$userId")
                break
            }
        }

        // A missing error code is reported as 0 and a missing description as an empty string.
        val success = status.handshakeValid == true
        if (success)
            callback.onSuccess(address, status.accessPointId?.toLong())
        else
            callback.onError(address, status.errorCode ?: 0, status.errorDescription ?: "")
        return status
    }

    /**
     * Stored before the handshake so performHandshake and later unlock calls use this device.
     */
    override suspend fun connect(address: String) {
        this.address = address
        // we need just to establish connection and send a timestamp handshake
        val sessionId = UIUtils.generateSessionId()
        val bleWsToUserIds = getOrderedWorkspaceToUserIds()
        // Its result is not used; the outcome reaches the caller only through the callback.
        performHandshake(lock = false, sessionId, bleWsToUserIds)
    }

    /**
     * No callback call here, since the manager's onDisconnected is wired to the callback.
     */
    override fun disconnect() {
        //disconnect silently
        //onDisconnected callback will register this disconnecting automatically
        bleManager.disconnectSync()
    }

    /**
     * Reuses the address stored by the last connect and tries only the current workspace's key.
     */
    override suspend fun unlock(sessionId: Long): Unlock {
        val bleWsToUserIds = getCurrentWorkspaceToUserIds()
        val status = performHandshake(lock = true, sessionId, bleWsToUserIds)
        // SUCCESS needs handshakeValid to be true; false or null gives FAILED, with the device's
        // error description if it sent one.
        return Unlock(
            id = status.accessPointId?.toLong(),
            status = if (status.handshakeValid == true) Unlock.Status.SUCCESS else Unlock.Status.FAILED,
            errMsg = status.errorDescription
        )
    }
}
