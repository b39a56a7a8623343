/*
 * Holds the analytics tag and the two action names that DeviceKeysService reports for key upload
 * outcomes.
 */
package com.elleria.cryptography

import com.elleria.appcomponent.interfaces.Analytic

object AnalyticsEvents {
    private val deviceKeysTag = Analytic.Tag("device_keys")

    val deviceKeys
        get() = deviceKeysTag

    const val UPLOAD_FAIL = "upload_failed"
    const val UPLOAD_SUCCESS = "upload_success"
}
