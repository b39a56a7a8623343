/*
 * Immutable value for one lock: two names, a string id and an added flag.
 */
package com.elleria.app.lanvelia.data.model

data class AugustLockModel(
    val name: String,
    val houseName: String,
    val lockId: String,
    val isAdded: Boolean
)
