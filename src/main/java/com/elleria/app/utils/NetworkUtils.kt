/*
 * Checks connectivity through the deprecated NetworkInfo API.
 */
package com.elleria.app.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /**
     * Whether the device has a connected network right now; it says nothing about reaching a
     * particular server.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, activeNetworkInfo is null and the result is false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
