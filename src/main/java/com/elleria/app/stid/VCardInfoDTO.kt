/*
 * Holds the card fields returned by the backend, of which UUID and ServerName go to the SDK
 * download call.
 */
package com.elleria.app.stid

data class VCardInfoDTO(
    val IsSecureCard: Long,
    val ServerName: String,
    val UUID: String,
)
