/*
 * Pairs a day label with its already formatted time range text.
 */
package com.elleria.app.visitors

data class ScheduleDayWiseSlotModel(val day: String, val formattedTime: String)
