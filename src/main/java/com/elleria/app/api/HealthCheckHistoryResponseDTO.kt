/*
 * Response of getCheckHistory, wrapping one history page under data.
 */
package com.elleria.app.api

data class HealthCheckHistoryResponseDTO(val data: HealthCheckHistoryDataDTO)
