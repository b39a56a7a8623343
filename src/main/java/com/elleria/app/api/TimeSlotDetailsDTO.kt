/*
 * Holds a slot's start and end as separate Int hour and minute fields, with no range checks on
 * them.
 */
package com.elleria.app.api

/**
 * Positional arguments run start_hour, end_hour, start_minutes, end_minutes, so hours come first,
 * not hour-minute pairs.
 */
data class TimeSlotDetailsDTO(
    val start_hour: Int,
    val end_hour: Int,
    val start_minutes: Int,
    val end_minutes: Int
)
