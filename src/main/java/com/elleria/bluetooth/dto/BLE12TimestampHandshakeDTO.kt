/*
 * Carries a signed handshake payload, with equality and hashing overridden so two instances with
 * equal fields, including identical signature bytes, match.
 */
package com.elleria.bluetooth.dto

data class BLE12TimestampHandshakeDTO(
    val userId: String,
    val timestamp: String,
    val unlock: Boolean,
    val signature: ByteArray,
    val sessionId: Long,
) {
    // The signature array is compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null class here, so the method returns false.
        if (javaClass != other?.javaClass) return false

        other as BLE12TimestampHandshakeDTO

        if (userId != other.userId) return false
        if (timestamp != other.timestamp) return false
        if (unlock != other.unlock) return false
        if (!signature.contentEquals(other.signature)) return false
        return sessionId == other.sessionId
    }

    override fun hashCode(): Int {
        var result = userId.hashCode() * 31
        result = timestamp.hashCode() * 31 + result
        result = unlock.hashCode() * 31 + result
        // Content hashing keeps the hash consistent with the content-based equals above.
        result = signature.contentHashCode() * 31 + result
        return sessionId.hashCode() + result
    }
}
