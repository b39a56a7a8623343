/*
 * Pairs a lock_id string with a pin string, both non-null.
 */
package com.elleria.app.lanvelia.data.remote.model

data class BrabeLiaRequestDTO(
    val lock_id: String,
    val pin: String
)
