/*
 * Holds one lock activity entry, with every field kept as text.
 */
package com.elleria.app.lanvelia.data.model

data class LockRecordModel(
    val name: String,
    val status: String,
    val accessType: String,
    val time: String
)
