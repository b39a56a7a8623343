/*
 * Asks for location permission at most once, as recorded in prefs. On that first call, if
 * permission is missing, it shows a dialog that cannot be dismissed, whose OK button asks
 * `PermissionManager` for fine location. Every other call only logs and tracks a skip when
 * permission is still missing.
 */
package com.elleria.app.ble.refactoring

import androidx.appcompat.app.AppCompatActivity
import com.common.permissions.PermissionManager
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.ble.BleLogger
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.utils.uiutils.customfonts.AlertDialogCustomFont
import extensions.PermissionUtils

class BlePermissionRequester(
    internal val activity: AppCompatActivity,
    internal val tracker: IAnalyticsTracker,
    private val prefs: IPrefs
) {

    internal val permissionManager = PermissionManager.from(activity)

    fun requestIfRequired() {
        if (!prefs.isLocationPermissionRequested) {
            tracker.trackAction(AnalyticsConstant.ble, AnalyticsConstant.A_CHECKING_LOCATION_PERMISSION_FIRST_TIME)
            // The flag is set before the dialog is shown, so a denied request never brings the
            // dialog back; later calls go straight to the check below.
            prefs.locationPermissionRequested()
            BleLogger.log("MANAGER: request permission fist time")

            if (!PermissionUtils.hasLocationPermission(activity)) {
                tracker.trackAction(AnalyticsConstant.ble, AnalyticsConstant.A_REQUEST_LOCATION_PERMISSION_FIRST_TIME)

                BleLogger.log("MANAGER: request permission")
                tracker.trackAction(AnalyticsConstant.ble, AnalyticsConstant.A_REQUEST_LOCATION_PERMISSION)
                AlertDialogCustomFont.Builder(activity)
                    .setMessage(R.string.bluetooth_scanning_permission_explanation)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        permissionManager.requestFineLocation()
                    }
                    .setCancelable(false)
                    .show()
                // Returns so the skip event is not tracked while the request is still pending.
                return
            }
        }

        // This only records the skip and blocks nothing; `BleServiceImpl.start` goes on to start
        // the scanner anyway.
        if (!PermissionUtils.hasLocationPermission(activity)) {
            BleLogger.log("MANAGER: location permission is not granted - skipping")
            tracker.trackAction(AnalyticsConstant.ble, AnalyticsConstant.A_SCANNER_SKIP_START_DUE_NO_PERMISSION)
        }
    }
}
