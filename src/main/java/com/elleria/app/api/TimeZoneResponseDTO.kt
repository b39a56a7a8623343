/*
 * Wraps a list of TimeZoneDTO entries in a single response object.
 */
package com.elleria.app.api

data class TimeZoneResponseDTO(
    val timezones: List<TimeZoneDTO>,
)
