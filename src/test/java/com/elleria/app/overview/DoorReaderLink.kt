/*
 * attach must run before the app scans or connects. It adds the reader's advertisement to the
 * shadow scanner and installs an interceptor that links each new GATT connection to the reader.
 * connect registers the reader's service and status notifications and wraps the app's callback so
 * every event still reaches the app. It also tracks the latest MTU and, after each handshake
 * write, turns the reader's reply into status notifications. The connection is reported last.
 */
package com.elleria.app.overview

import com.elleria.devices.DoorReader

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt

/**
 * Puts a DoorReader behind Robolectric's Bluetooth shadows: the reader advertises its service
 * (a scan result), answers a GATT connection with its service, and what the app writes to the
 * handshake characteristic reaches the reader, whose answer comes back as notifications.
 */
object DoorReaderLink {

    fun attach(context: Context, reader: DoorReader) {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // The device is looked up by the reader's address, the same address connect later reports
        // as connected.
        val device = adapter.getRemoteDevice(reader.address)
        shadowOf(adapter.bluetoothLeScanner).addScanResult(scanResult(device, reader))
        // The interceptor runs for every connection attempt on this device, so each reconnect is
        // linked to the reader again.
        shadowOf(device).setGattConnectionInterceptor { gatt -> connect(gatt, reader) }
    }

    private fun connect(gatt: BluetoothGatt, reader: DoorReader) {
        val shadow: ShadowBluetoothGatt = shadowOf(gatt)
        shadow.addDiscoverableService(reader.service)
        shadow.allowCharacteristicNotification(reader.statusCharacteristic)
        // The app's own callback is saved before it is replaced below, and every override passes
        // its event on to it.
        val app = shadow.gattCallback
        // Stays 23 until onMtuChanged reports another value. Each handshake reply is sized with
        // the latest value.
        var mtu = 23
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(g, status, newState)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)
            override fun onMtuChanged(g: BluetoothGatt, value: Int, status: Int) { mtu = value; app.onMtuChanged(g, value, status) }
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(g, d, status)
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                // The written bytes are read before the app's callback runs, so a write the app
                // makes inside that callback cannot replace them first.
                val written = shadow.latestWrittenBytes
                app.onCharacteristicWrite(g, c, status)
                // Only writes to the handshake characteristic reach the reader. The app gets its
                // write confirmation first, then each reply packet, in order, as a change of the
                // status characteristic.
                if (c.uuid == DoorReader.HANDSHAKE_UUID) {
                    reader.onWrite(written, mtu).forEach { packet ->
                        app.onCharacteristicChanged(g, reader.statusCharacteristic, packet)
                    }
                }
            }
        })
        // Reported last, so the service, the notification and the wrapping callback are all in
        // place before the app hears of the connection.
        shadow.notifyConnection(reader.address)
    }

    private fun scanResult(device: BluetoothDevice, reader: DoorReader): ScanResult {
        val uuid = reader.service.uuid
        // The 18 bytes are one advertising field: a first byte of 17, counting the 1 byte after it
        // plus the 16 UUID bytes, then one more header byte, then the service UUID in
        // little-endian order with its low 64 bits first.
        val bytes = ByteBuffer.allocate(18).order(ByteOrder.LITTLE_ENDIAN)
            .put(17).put(0x07)
            .putLong(uuid.leastSignificantBits).putLong(uuid.mostSignificantBits)
            .array()
        // parseFromBytes is called through reflection, so if the method is missing the call fails
        // at run time with NoSuchMethodException, not at compile time.
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, bytes) as ScanRecord
        // The scan result reports a signal strength of -50 and the current time as its timestamp.
        return ScanResult(device, record, -50, System.nanoTime())
    }
}
