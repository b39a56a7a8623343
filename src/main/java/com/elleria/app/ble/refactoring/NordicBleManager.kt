/*
 * Wraps the Nordic BleManager around a single GATT link. connect suspends until the connect
 * request succeeds or fails, and isRequiredServiceSupported picks the write and notify
 * characteristics out of the given service. initialize then queues an MTU request and turns on
 * notifications for those characteristics. onDeviceReady sets isReadyAndConnected to true, and
 * onServicesInvalidated sets it back, drops both characteristics and reports the address through
 * onDisconnected. send queues a default-type write on writeChar. connect must set address before
 * any other member runs, because address is lateinit and every log line reads it.
 */
package com.elleria.app.ble.refactoring

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.content.Context
import app.ble.MtuRequestCallback
import app.ble.NotificationDataCallback
import app.ble.NotificationEnableCallback
import app.ble.connection.ConnectCancelCallback
import app.ble.connection.ConnectFailCallback
import app.ble.connection.ConnectSuccessCallback
import app.ble.connection.RequestFailCallback
import app.ble.merge.NotificationMerger
import com.common.SLException
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ble.BleLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import no.nordicsemi.android.ble.BleManager
import java.util.UUID
import kotlin.coroutines.resume

/**
 * onDisconnected receives the stored address each time the services are invalidated.
 */
class NordicBleManager(
    context: Context,
    internal val scope: CoroutineScope,
    private val serviceUUID: UUID,
    private val readUUID: UUID,
    private val writeUUID: UUID,
    private val onDisconnected: ((address: String) -> Unit)
) : BleManager(context) {
    /**
     * Used only in connect, to turn the address string into a BluetoothDevice.
     */
    private val bluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    /**
     * Non-null only between a successful service check and the next invalidation.
     */
    var writeChar: BluetoothGattCharacteristic? = null

    var notifyChar: BluetoothGattCharacteristic? = null

    /**
     * Keeps the last value, so an answer that arrives before its reader collects is not lost;
     * BleConnectionImpl empties it before each send.
     */
    val readFlow = MutableSharedFlow<ByteArray>(replay = 1)

    /**
     * True from onDeviceReady until onServicesInvalidated. A failed connect leaves it false, which
     * is how a failure can be told apart from a success once connect returns.
     */
    val isReadyAndConnected = MutableStateFlow<Boolean>(false)

    /**
     * Reading this before connect has run throws, and every logging call in this class reads it.
     */
    internal lateinit var address: String

    /**
     * Resumes once, through ConnectSuccessCallback or the fail lambda. The isActive check skips
     * the resume if the coroutine has already been cancelled. retryDelay is in milliseconds, as
     * the log line states.
     */
    suspend fun connect(
        address: String,
        retryCounter: Int,
        retryDelay: Int
    ) = suspendCancellableCoroutine<Unit> { continuation ->
        this.address = address
        BleLogger.log("device($address) connecting, retryCounter=$retryCounter, retryDelay=$retryDelay ms")
        AnalyticsTracker.trackAction(
            AnalyticsConstant.ble,
            "device_connecting",
            mapOf(
                "address" to address,
                "retryCounter" to retryCounter,
                "retryDelay" to retryDelay
            )
        )
        // The same start time goes to the success, fail and cancel callbacks.
        val connStartTime = System.currentTimeMillis()
        connect(bluetoothManager.adapter.getRemoteDevice(address))
            .retry(retryCounter, retryDelay)
            .done(ConnectSuccessCallback(connStartTime, address, continuation))
            .fail { device, status ->
                ConnectFailCallback(connStartTime, address).onRequestFailed(device, status)
                // The caller then finds the device not ready and throws DeviceDisconnectedException.
                if (continuation.isActive) continuation.resume(Unit)
            }
            .enqueue()
        // Cancelling the coroutine runs ConnectCancelCallback with the shared start time.
        continuation.invokeOnCancellation(ConnectCancelCallback(connStartTime, address))
    }

    /**
     * Queues the disconnect without waiting for it. An exception thrown while queueing goes to
     * Crashlytics and analytics and does not reach the caller.
     */
    fun disconnectSync() {
        try {
            disconnect().enqueue()
            BleLogger.log("device($address): disconnecting")
            AnalyticsTracker.trackAction(
                AnalyticsConstant.ble,
                "device_disconnecting",
                mapOf("address" to address)
            )
        } catch (ex: Exception) {
            Firebase.crashlytics.recordException(SLException("device disconnecting failed", ex))
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.ble,
                "device_disconnecting_failed",
                ex.message
            )
        }
    }

    /**
     * The library calls this after isRequiredServiceSupported has returned true, so notifyChar is
     * already set. Queued requests run in order: the MTU request for 512 first, then enabling
     * notifications.
     */
    override fun initialize() {
        super.initialize()
        BleLogger.log("device($address): initializing, current mtu=${getMtu()}")
        AnalyticsTracker.trackAction(
            AnalyticsConstant.ble,
            "device_initializing",
            mapOf(
                "address" to address,
                "mtu" to getMtu()
            )
        )
        requestMtu(512)
            .with(MtuRequestCallback(this, 1))
            .fail(RequestFailCallback(this, 0))
            .enqueue()
        // The notification callback is only registered, not queued. NotificationMerger combines
        // incoming packets before NotificationDataCallback sees them.
        setNotificationCallback(notifyChar)
            .merge(NotificationMerger(13))
            .with(NotificationDataCallback(this, 2))
        enableNotifications(notifyChar)
            .with(NotificationEnableCallback(this, 1))
            .fail(RequestFailCallback(this, 1))
            .enqueue()
    }

    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
        BleLogger.log("device($address): checking services and characteristics")
        AnalyticsTracker.trackAction(
            AnalyticsConstant.ble,
            "device_checking_services_and_characteristics",
            mapOf("address" to address)
        )
        // A missing service or characteristic returns false, and the library then treats the
        // device as unsupported. If only the notify lookup fails, writeChar has already been
        // assigned.
        val service = gatt.getService(serviceUUID) ?: return false

        writeChar = service.getCharacteristic(writeUUID) ?: return false
        notifyChar = service.getCharacteristic(readUUID) ?: return false

        BleLogger.log("device($address): services and characteristics supported")
        AnalyticsTracker.trackAction(
            AnalyticsConstant.ble,
            "device_services_and_characteristics_supported",
            mapOf("address" to address)
        )
        return true
    }

    override fun onDeviceReady() {
        super.onDeviceReady()
        // The only place where readiness becomes true.
        isReadyAndConnected.value = true
    }

    override fun onServicesInvalidated() {
        super.onServicesInvalidated()
        BleLogger.log("device($address) disconnected")
        AnalyticsTracker.trackAction(
            AnalyticsConstant.ble,
            "device_disconnected",
            mapOf("address" to address)
        )
        // State is reset before onDisconnected runs, so the receiver already sees the link as not
        // ready.
        isReadyAndConnected.value = false
        writeChar = null
        notifyChar = null
        onDisconnected(address)
    }

    /**
     * Returns as soon as the write is queued, so the logged duration covers only the queueing and
     * not the radio transfer. The payload is logged as UTF-8 text, and any invalid bytes are
     * replaced.
     */
    fun send(data: ByteArray) {
        val dataString = String(data, Charsets.UTF_8)
        BleLogger.log("device($address) sending=$dataString")
        AnalyticsTracker.trackAction(
            AnalyticsConstant.ble,
            "device_data_sending_to",
            mapOf(
                "address" to address,
                "data" to dataString
            )
        )
        val start = System.currentTimeMillis()
        writeCharacteristic(
            writeChar, data, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        )
            .fail(io.sentry.android.core.internal.gestures.MultiRoleCallback(
                9,
                this,
                dataString
            ))
            .enqueue()
        val end = System.currentTimeMillis()
        BleLogger.log("device($address) sent: time=${end - start} ms")
        AnalyticsTracker.trackAction(
            AnalyticsConstant.ble,
            "device_data_sent_to",
            mapOf(
                "address" to address,
                "data" to dataString,
                "duration_ms" to (end - start)
            )
        )
    }
}

// Maps a Nordic BLE fail-callback reason code to a readable label.
internal fun failCallbackReasonToString(reason: Int): String =
    when (reason) {
        -100 -> "reason_bluetooth_disabled"
        -7 -> "reason_cancelled"
        -6 -> "reason_validation_failed"
        -5 -> "reason_timed_out"
        -4 -> "reason_request_failed"
        -3 -> "reason_null_attribute"
        -2 -> "reason_device_not_supported"
        -1 -> "reason_device_disconnected"
        else -> "reason_unknown(code=$reason)"
    }
