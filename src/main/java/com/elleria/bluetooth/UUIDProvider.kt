/*
 * Supplies the BLE UUIDs. The service UUID is parsed from the injected string on each call, and
 * UUID.fromString throws IllegalArgumentException if that string is malformed. The status and
 * handshake UUIDs are fixed constants.
 */
package com.elleria.bluetooth

import com.elleria.appcomponent.interfaces.IUUIDProvider
import java.util.UUID

class UUIDProvider(private val uuidService: String) : IUUIDProvider {
    override fun getServiceUUID(): UUID = UUID.fromString(uuidService)

    override fun getStatusUUID(): UUID = UUID_STATUS

    override fun getTimestampHandshakeUUID(): UUID = UUID_TIMESTAMP_HANDSHAKE

    companion object {
        private val UUID_TIMESTAMP_HANDSHAKE = UUID.fromString("D477EC8B-9DCC-47FE-B471-EB022B545003")
        private val UUID_STATUS = UUID.fromString("E930749F-3010-4928-A59F-A6341E5D70AC")
    }
}
