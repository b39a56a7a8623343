/*
 * One page of history entries, plus metadata telling whether more exist.
 */
package com.elleria.app.api

data class HealthCheckHistoryDataDTO(val health_check_feed : List<HealthCheckHistoryDTO>, val metadata: HealthCheckMetadataDTO)
