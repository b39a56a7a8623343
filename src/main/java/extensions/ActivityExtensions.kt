/*
 * Activity and Context helpers for asking for runtime permissions, checking and changing
 * battery-optimisation status, and writing bitmaps to the cache folder. Each helper stands alone
 * and keeps no state.
 */
package extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import java.io.File

/**
 * Asks for the permissions with the system dialog; the answer arrives in onRequestPermissionsResult
 * under requestCode. When the user has already turned them down (the system wants an explanation),
 * shows rationale instead, with a way to the app's settings page where they can be allowed.
 */
fun Activity.requestPermissionsOrRationale(permissions: Array<String>, rationale: String, requestCode: Int) {
    // One permission that needs a rationale is enough to show the dialog, and then none of the
    // permissions is requested.
    if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
        // This is the AppCompat AlertDialog, so the activity must use an AppCompat theme. OK opens
        // the app's settings page. Cancel only closes the dialog, and in either case
        // onRequestPermissionsResult is not called.
        AlertDialog.Builder(this)
            .setMessage(rationale)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    } else {
        // The system decides whether to show its dialog, and the result is delivered to
        // onRequestPermissionsResult with this requestCode.
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }
}

/**
 * Whether the system leaves the app out of battery optimisation (Doze), which incoming calls need.
 */
fun isIgnoringBatteryOptimizations(context: Context): Boolean =
    (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)

/**
 * Opens the system list where the user can take the app out of battery optimisation.
 */
fun openBatteryOptimizationSettings(context: Context) {
    context.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
}

/**
 * Writes the bitmap as a JPEG into the app's cache folder under fileName, replacing a file of that
 * name, and returns the file.
 */
fun Bitmap.saveToCacheDir(context: Context, fileName: String): File {
    // A second call with the same fileName overwrites the file. The system may delete cacheDir
    // files when storage runs low, so callers should not rely on them lasting.
    val file = File(context.cacheDir, fileName)
    // Quality 100 is the top JPEG setting. use closes the stream even if compress throws.
    file.outputStream().use { compress(Bitmap.CompressFormat.JPEG, 100, it) }
    return file
}
