/*
 * Gives BLE scanner verifiers device facts read once at construction (watch feature, location
 * service, the app's target SDK) and a location-enabled check whose method depends on the OS
 * level.
 */
package app.ble.verifiers

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.scanner.verifiers.BleScannerVerifier

abstract class AbstractScannerVerifier(
    val appContext: Context,
) : BleScannerVerifier {

    val isWatch: Boolean =
        appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)
    val locationManager: LocationManager =
        appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * If the application info cannot be read, targetSdk becomes Int.MAX_VALUE, so a check such as
     * targetSdk >= X passes.
     */
    val targetSdk: Int = try {
        appContext.packageManager.getApplicationInfo(appContext.packageName, 0).targetSdkVersion
    } catch (e: Throwable) {
        Int.MAX_VALUE
    }

    @SuppressWarnings("ReturnCount")
    fun isLocationEnabled(): Boolean {
        // From Android 9 the LocationManager reports the location switch directly. Older releases
        // read the secure LOCATION_MODE setting.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            locationManager.isLocationEnabled
        } else {
            try {
                val locationMode =
                    Settings.Secure.getInt(
                        appContext.contentResolver,
                        Settings.Secure.LOCATION_MODE,
                    )
                locationMode != Settings.Secure.LOCATION_MODE_OFF
            } catch (e: Settings.SettingNotFoundException) {
                BleLogger.log("Could not use LOCATION_MODE check. Falling back to a legacy/heuristic function.")
                // When LOCATION_MODE is missing, location counts as on if the network or GPS
                // provider is enabled.
                return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                        || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            }
        }
    }
}
