@file:JvmName("DoorServiceKt")

package com.elleria.app

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Formats in UTC, without milliseconds or a zone suffix.
 */
val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
    timeZone = TimeZone.getTimeZone("Etc/UTC")
}

// Seconds elapsed since the receiver (a start time in millis), rounded to two decimals.
internal fun Long.calculateDurationSeconds(): Float {
    // For example, 1234 ms elapsed gives 1.234 s, rounded to 1.23.
    return (Math.round((System.currentTimeMillis() - this).toDouble() / 1000 * 100.0) / 100.0).toFloat()
}
