/*
 * Two launchers chain the request. checkPermission starts at the first missing step. The
 * foreground result hands over to the background launcher when fine location was granted and
 * background is still missing, and every path ends by reporting isGranted to the stored callback.
 */
package com.common.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Location access for STid unlocking, which runs in the background: precise location and, from
 * Android 10, background location. The system only grants background location after foreground
 * location, so checkPermission asks for them one after the other. Made before the activity starts.
 */
class StidLocationPermissionManager(private val activity: ComponentActivity) {
    private var callback: (Boolean) -> Unit = {}

    private val foregroundLauncher =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (results[Manifest.permission.ACCESS_FINE_LOCATION] == true && needsBackground()) {
                backgroundLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            } else {
                callback(isGranted(activity))
            }
        }

    private val backgroundLauncher =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The boolean the system returns is ignored; isGranted checks fine and background
            // together again.
            callback(isGranted(activity))
        }

    /**
     * Calls back true at once when both are granted; otherwise asks for what is missing and calls
     * back whether both are granted then.
     */
    fun checkPermission(callback: (Boolean) -> Unit) {
        this.callback = callback
        when {
            isGranted(activity) -> callback(true)
            // With fine location already granted, only background can be missing here, so the
            // foreground step is skipped.
            granted(activity, Manifest.permission.ACCESS_FINE_LOCATION) ->
                backgroundLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            else -> foregroundLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        }
    }

    /**
     * Always false below Android 10, which has no separate background location permission.
     */
    private fun needsBackground(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !granted(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    companion object {
        // Static, so any Context can check access. Below Android 10, fine location alone is
        // enough.
        fun isGranted(context: Context): Boolean =
            granted(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || granted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION))

        private fun granted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
