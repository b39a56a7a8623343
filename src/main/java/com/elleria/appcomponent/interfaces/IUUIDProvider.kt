/*
 * Supplies three UUIDs: a service, a status and a timestamp-handshake identifier.
 */
package com.elleria.appcomponent.interfaces

import java.util.UUID

interface IUUIDProvider {

    fun getServiceUUID(): UUID

    fun getStatusUUID(): UUID

    fun getTimestampHandshakeUUID(): UUID
}
