/*
 * Both methods only write to Logcat under the DomainMetrics tag, at warning and debug level.
 */
package com.elleria.app

import android.util.Log

/**
 * Diagnostic messages of the profile and upload calls, for the log collector (Logcat here, where
 * no DataDog client is set up).
 */
object DomainMetrics {
    private const val TAG = "DomainMetrics"

    fun logWarningToDataDog(message: String) {
        Log.w(TAG, message)
    }

    fun logDebugToDataDog(message: String) {
        Log.d(TAG, message)
    }
}
