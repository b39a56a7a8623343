package com.elleria.app.visitors.create

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Fixed US locale keeps English day and month names and AM/PM on any device.
 */
private val dateTimeFormat = SimpleDateFormat("EEE, d MMM yyyy - h:mm a", Locale.US)
