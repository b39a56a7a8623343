/*
 * Wraps the health-check settings object under a single data field.
 */
package com.elleria.app.api

data class HealthCheckSettingsResponseDTO(
    val data: HealthCheckSettingsDTO,
)
