/*
 * Pairs a list of emergency contacts with health-check metadata.
 */
package com.elleria.app.api

data class HealthEmergencyContactsResponseDTO(
    val data: List<HealthEmergencyContactDTO>,
    val metadata: HealthCheckMetadataDTO,
)
