/*
 * Names a schedule, with a nullable map from string keys to day entries.
 */
package com.elleria.app.api

data class HealthScheduleDTO(
    val schedule_name: String,
    val standard_schedule: Map<String, HealthScheduleDayDTO>?,
)
