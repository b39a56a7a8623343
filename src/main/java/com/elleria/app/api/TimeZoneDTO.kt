/*
 * Immutable record of one time zone's abbreviation, name, offset and time_zone strings, none of
 * them nullable.
 */
package com.elleria.app.api

data class TimeZoneDTO(
    val abbreviation: String,
    val name: String,
    val offset: String,
    val time_zone: String,
)
