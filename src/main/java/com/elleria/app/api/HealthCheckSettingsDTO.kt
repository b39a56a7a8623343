/*
 * Says whether health checks are enabled and at what frequency.
 */
package com.elleria.app.api

data class HealthCheckSettingsDTO(
    val health_check_enabled: Boolean,
    val health_check_frequency: HealthCheckFrequencyDTO,
)
