// Stand-in for one of the maker's BLE door readers (a device). It offers the reader's GATT service
// (the handshake characteristic the phone writes to and the status characteristic whose
// notifications carry the answer), joins the written packets of one request until its end marker,
// asks the stand-in backend to judge the handshake (the user's uploaded public key, the phone's
// clock, the user's access and schedule: BackendState.bleHandshakeAtDoor) and answers with the
// status JSON and end marker, cut into packets of at most MTU - 3 bytes. Framing as the app's
// BleConnectionImpl writes it: "<![---" + JSON + "+++]!>". How the packets travel (Robolectric's
// Bluetooth shadows) is up to the caller.
package com.elleria.devices

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import com.elleria.backend.BackendState
import com.elleria.backend.Door
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.UUID

class DoorReader(
    val address: String,
    serviceUuid: UUID,
    private val backend: BackendState,
    val door: Door,
) {
    val handshakeCharacteristic = BluetoothGattCharacteristic(
        HANDSHAKE_UUID,
        BluetoothGattCharacteristic.PROPERTY_WRITE,
        BluetoothGattCharacteristic.PERMISSION_WRITE,
    )
    val statusCharacteristic = BluetoothGattCharacteristic(
        STATUS_UUID,
        BluetoothGattCharacteristic.PROPERTY_NOTIFY,
        BluetoothGattCharacteristic.PERMISSION_READ,
    ).apply {
        addDescriptor(BluetoothGattDescriptor(CCCD_UUID, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
    }
    val service = BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(handshakeCharacteristic)
        addCharacteristic(statusCharacteristic)
    }

    /** The handshakes judged so far, as the reader parsed them (newest last). */
    val requests = ArrayList<JsonObject>()

    private val incoming = ByteArrayOutputStream()
    private val gson = Gson()

    /**
     * Takes one write to the handshake characteristic. Once a request is complete, returns the
     * answer's notification packets; until then none.
     */
    fun onWrite(value: ByteArray, mtu: Int): List<ByteArray> {
        incoming.write(value)
        val text = incoming.toString(Charsets.UTF_8.name())
        if (!text.endsWith(END)) return emptyList()
        incoming.reset()
        return answer(text.removePrefix(START).removeSuffix(END)).toByteArray().asList().chunked(mtu - 3).map { it.toByteArray() }
    }

    private fun answer(json: String): String {
        val request = runCatching { JsonParser.parseString(json).asJsonObject }.getOrNull()
        val error = if (request == null) {
            400 to "Bad request"
        } else {
            requests += request
            // The app's Gson writes a byte array as one Base64 string (ByteArrayToBase64TypeAdapter).
            val signature = request.get("signature")?.asString?.let { Base64.getDecoder().decode(it) } ?: ByteArray(0)
            synchronized(backend) {
                backend.bleHandshakeAtDoor(
                    door,
                    request.get("userId")?.asString?.toLongOrNull(),
                    request.get("timestamp")?.asString.orEmpty(),
                    signature,
                    request.get("unlock")?.asBoolean == true,
                )
            }
        }
        val status = linkedMapOf(
            "handshakeValid" to (error == null),
            "accessPointId" to door.id.toString(),
            "sessionId" to request?.get("sessionId")?.asLong,
            "errorCode" to (error?.first ?: 0),
            "errorDescription" to (error?.second ?: ""),
        )
        return gson.toJson(status) + END
    }

    companion object {
        val HANDSHAKE_UUID: UUID = UUID.fromString("D477EC8B-9DCC-47FE-B471-EB022B545003")
        val STATUS_UUID: UUID = UUID.fromString("E930749F-3010-4928-A59F-A6341E5D70AC")
        val CCCD_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        private const val START = "<![---"
        private const val END = "+++]!>"
    }
}
