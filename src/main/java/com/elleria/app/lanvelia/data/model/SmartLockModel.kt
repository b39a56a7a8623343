/*
 * Summarizes one smart lock by name, numeric id, site and status.
 */
package com.elleria.app.lanvelia.data.model

data class SmartLockModel(
    val name: String,
    val id: Long,
    val siteName: String,
    val status: String
)
