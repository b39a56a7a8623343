/*
 * Measures elapsed wall-clock time from a given start or from creation, and restart resets the
 * start to now. seconds rounds to two decimals, so 1234 ms reads as 1.23.
 */
package com.elleria.app.utils

class SLTimer(startMillis: Long? = null) {
    var startMillis = startMillis ?: System.currentTimeMillis()
        private set

    fun restart() {
        startMillis = System.currentTimeMillis()
    }

    val millis: Long
        get() = System.currentTimeMillis() - startMillis

    val seconds: Float
        get() {
            val millis = System.currentTimeMillis() - startMillis
            return (Math.round(millis / 1000.0 * 100) / 100.0).toFloat()
        }
}
