/*
 * One history entry; success only when access_status is exactly "Granted", case-sensitive.
 */
package com.elleria.app.api

data class HealthCheckHistoryDTO(val access_status: String, val created_at: String) {
    fun isSuccess(): Boolean = access_status == "Granted"
}
