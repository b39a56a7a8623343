/*
 * Response of getSchedulers, pairing schedule data with paging metadata (has_next).
 */
package com.elleria.app.api

data class HealthAccessResponseDTO(val data: HealthScheduleDataDTO, val metadata: HealthCheckMetadataDTO)
