/*
 * Holds one slot's start and end times as separate hour and minute integers.
 */
package com.elleria.app.api

data class HealthScheduleSlotDTO(
    val start_hour: Int,
    val start_minutes: Int,
    val end_hour: Int,
    val end_minutes: Int,
)
