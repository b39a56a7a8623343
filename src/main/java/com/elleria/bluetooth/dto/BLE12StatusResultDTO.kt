/*
 * Holds a handshake status result whose fields may each be null.
 */
package com.elleria.bluetooth.dto

data class BLE12StatusResultDTO(
    val handshakeValid: Boolean?,
    val accessPointId: String?,
    val sessionId: Long?,
    val errorCode: Int?,
    val errorDescription: String?,
) {
    companion object {
        /**
         * Instance with every field null.
         */
        val EMPTY = BLE12StatusResultDTO(null, null, null, null, null)
    }
}
