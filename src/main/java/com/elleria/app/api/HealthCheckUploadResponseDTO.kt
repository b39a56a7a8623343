/*
 * Holds an upload reply whose nested status string decides success.
 */
package com.elleria.app.api

data class HealthCheckUploadResponseDTO(
    val data: DataDTO,
) {
    data class DataDTO(
        val status: String,
    ) {
        /**
         * Case-sensitive: only the exact string "Granted" counts as success.
         */
        fun isSuccess(): Boolean = status == "Granted"
    }
}
