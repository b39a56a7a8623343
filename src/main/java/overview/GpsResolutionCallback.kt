/*
 * Handles two asynchronous results for the overview warning flow. A Boolean activity result is
 * logged, and then control goes back to the coordinator through proceed(). A finished
 * location-settings task is checked for an ApiException, and when the user can resolve it, a
 * system dialog to enable location is opened from the coordinator's activity.
 */
package overview

import android.content.IntentSender
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.overview.OverviewWarningCoordinator

class GpsResolutionCallback(val coordinator: OverviewWarningCoordinator) : ActivityResultCallback<Any>, OnCompleteListener<Any> {
    override fun onActivityResult(result: Any) {
        // The result must be a Boolean or the cast throws; proceed() runs whatever the value is,
        // so the flow continues whether the answer was yes or no.
        val booleanValue = result as Boolean
        AnalyticsTracker.trackAction(AnalyticsConstant.doors, "on_notification_permission_result", mapOf("data" to "$booleanValue"))
        coordinator.proceed()
    }

    override fun onComplete(result: Task<Any>) {
        try {
            // getResult rethrows a failed task's ApiException so it is caught below; reaching the
            // next line means the settings check succeeded, which is logged as an error event.
            result.getResult(ApiException::class.java)
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.doors,
                "request_enable_gps",
                "expected ApiException wasn't thrown"
            )
        } catch (exception: ApiException) {
            // Status codes other than these two are dropped without logging.
            when (exception.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                    val resolvableException = exception as ResolvableApiException
                    AnalyticsTracker.trackAction(AnalyticsConstant.doors, "request_enable_gps")
                    // The outcome of this dialog returns to the activity under request code 3.
                    resolvableException.startResolutionForResult(coordinator.activity, 3)
                } catch (sendEx: IntentSender.SendIntentException) {
                    AnalyticsTracker.trackErrorAction(
                        AnalyticsConstant.doors,
                        "request_enable_gps", sendEx.message
                    )
                }
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE ->
                    AnalyticsTracker.trackErrorAction(
                        AnalyticsConstant.doors,
                        "request_enable_gps",
                        "setting change unavailable"
                    )
            }
        }
    }
}
