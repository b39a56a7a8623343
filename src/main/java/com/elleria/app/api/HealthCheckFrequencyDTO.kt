/*
 * Holds a check interval measured in whole hours, as hours_frequency.
 */
package com.elleria.app.api

data class HealthCheckFrequencyDTO(val hours_frequency: Long)
