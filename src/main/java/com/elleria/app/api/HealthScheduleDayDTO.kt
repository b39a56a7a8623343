/*
 * Groups the time slots that make up one schedule day.
 */
package com.elleria.app.api

data class HealthScheduleDayDTO(val slots: List<HealthScheduleSlotDTO>)
