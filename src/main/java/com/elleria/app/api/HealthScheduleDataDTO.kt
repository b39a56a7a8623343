/*
 * Carries the list of schedules received in the user_schedules field.
 */
package com.elleria.app.api

data class HealthScheduleDataDTO(val user_schedules: List<HealthScheduleDTO>)
