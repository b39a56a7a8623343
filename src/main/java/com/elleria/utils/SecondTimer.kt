/*
 * Measures wall-clock seconds elapsed since a start time, which is either given or taken at
 * construction. restart moves the start to now.
 */
package com.elleria.utils

class SecondTimer(startMillis : Long? = null) {

    var startMillis : Long = startMillis ?: System.currentTimeMillis()
        private set

    val seconds: Float
        get() {
            val duration = System.currentTimeMillis() - startMillis
            val elapsedSeconds = duration.toDouble()/1000.toDouble()
            // Rounds to two decimals, so 1234 ms gives 1.234 and then 1.23.
            return (Math.round(elapsedSeconds * 100.0) / 100.0).toFloat()
        }

    fun restart() {
        startMillis = System.currentTimeMillis()
    }
}
