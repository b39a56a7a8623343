/*
 * Keeps together the permission arrays passed to request helpers and the checks that match them,
 * so what is requested and what is checked come from the same arrays. Every has-check is answered
 * by hasAll against the permissions granted at the moment of the call.
 */
package extensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * The runtime permissions the app's features need, and whether each is granted.
 */
object PermissionUtils {
    val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

    val MICROPHONE_PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO)

    val READ_PHONE_STATE_PERMISSION = arrayOf(Manifest.permission.READ_PHONE_STATE)

    // Turning the adapter on needs BLUETOOTH_CONNECT from Android 12; before, BLUETOOTH is granted
    // at install.
    val ENABLE_BLUETOOTH_ADAPTER_PERMISSION =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On API 31 and later, BLUETOOTH_CONNECT is a runtime permission and must be
            // requested. The older BLUETOOTH permission is granted at install time, so the check
            // passes there without any request.
            arrayOf(Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.BLUETOOTH)
        }

    fun hasCameraPermission(context: Context): Boolean = hasAll(context, CAMERA_PERMISSIONS)

    fun hasMicrophonePermission(context: Context): Boolean = hasAll(context, MICROPHONE_PERMISSIONS)

    fun hasReadPhoneStatePermission(context: Context): Boolean = hasAll(context, READ_PHONE_STATE_PERMISSION)

    fun hasEnableBluetoothAdapterPermission(context: Context): Boolean =
        hasAll(context, ENABLE_BLUETOOTH_ADAPTER_PERMISSION)

    /**
     * Precise location, which scanning for door readers needs.
     */
    fun hasLocationPermission(context: Context): Boolean =
        hasAll(context, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))

    /**
     * Every listed permission must be granted, so one denial gives false. An empty array would
     * give true.
     */
    private fun hasAll(context: Context, permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}
