package com.common.permissions

import android.Manifest

/**
 * A permission the app asks for, with the manifest permissions that make it up.
 */
enum class Permission(vararg val permissions: String) {
    // Android 12 asks for coarse location together with fine.
    FOREGROUND_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
}
