/*
 * Decides on imperial units from the default locale's country code. Outside US, LR and MM,
 * convertToFahrenheit turns 36.6 into 97.88, which rounds to 97.9.
 */
package com.elleria.app.utils

import java.util.Locale

object UnitUtils {
    fun convertToFahrenheit(value: Float): Float {
        return when (isLocaleImperial()) {
            true -> value
            else -> Math.round((value * 9 / 5 + 32) * 10) / 10f
        }
    }

    fun isLocaleImperial() = when (Locale.getDefault().country.uppercase()) {
        "US", "LR", "MM" -> true
        else -> false
    }
}
