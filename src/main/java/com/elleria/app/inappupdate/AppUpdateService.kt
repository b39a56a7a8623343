/*
 * Asks Google Play whether an update exists, reports whether an immediate update should be
 * offered, launches that update flow, and logs each step to analytics. The info task is requested
 * once, when the service is built, so every checkAppStale call on the same instance reads that one
 * result. A successful check stores updateInfo, which showUpdateNotification needs, so a check
 * must succeed before the flow is launched.
 */
package com.elleria.app.inappupdate

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.utils.SecondTimer

class AppUpdateService(context: Context) {

    private val updateManager = AppUpdateManagerFactory.create(context)
    private val updateInfoTask = updateManager.appUpdateInfo
    /**
     * Stays uninitialised until a check succeeds; reading it earlier, as showUpdateNotification
     * does, throws UninitializedPropertyAccessException.
     */
    internal lateinit var updateInfo: AppUpdateInfo

    /**
     * Checks whether an update is available and allowed, and reports the result to [staleCallback].
     * On failure the callback receives false.
     * */
    fun checkAppStale(staleCallback: (Boolean) -> Unit) {
        // Created when the check starts; only the failure path reads it, attaching its seconds
        // value to the error event.
        val timer = SecondTimer()

        AnalyticsTracker.trackAction(
            AnalyticsConstant.inAppUpdates,
            AnalyticsConstant.A_CHECK_APP_VERSION
        )
        updateInfoTask
                .addOnSuccessListener {
                    updateInfo = it
                    val updateAvailable = it
                            .updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    val immediateAllowed = it
                            .isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                    val flexibleAllowed = it
                            .isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                    // Play's update priority runs from 0 to 5, so only 4 and 5 count as high;
                    // priority 3 gives false, and reprompt is then true. Both values go only to
                    // analytics and do not affect isStale.
                    val highPriority = it
                            .updatePriority() > 3
                    val reprompt = !highPriority

                    // Same as available and immediate allowed, the type showUpdateNotification
                    // requests. Available with only flexible allowed gives false. Not available
                    // gives false whatever is allowed.
                    val isStale = updateAvailable && immediateAllowed

                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.inAppUpdates,
                        AnalyticsConstant.A_ANALYZE_APP_VERSION,
                        mapOf(
                            AnalyticsConstant.UPDATE_AVAILABLE to updateAvailable,
                            AnalyticsConstant.IMMEDIATE_ALLOWED to immediateAllowed,
                            AnalyticsConstant.FLEXIBLE_ALLOWED to flexibleAllowed,
                            AnalyticsConstant.HIGH_PRIORITY to highPriority,
                            AnalyticsConstant.REPROMPT to reprompt,
                            AnalyticsConstant.STALE to isStale,
                        )
                    )

                    staleCallback.invoke(isStale)

                }
                .addOnFailureListener {
                    AnalyticsTracker.trackErrorAction(
                        AnalyticsConstant.inAppUpdates,
                        AnalyticsConstant.E_CHECK_APP_VERSION,
                        it.message,
                        mapOf("duration_seconds" to timer.seconds)
                    )
                    // A failed lookup gives the same false as no update, so the banner stays
                    // hidden and the starting activity closes.
                    staleCallback.invoke(false)
                }
    }

    fun showUpdateNotification(launcher: ActivityResultLauncher<IntentSenderRequest>) {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.inAppUpdates,
            AnalyticsConstant.A_SHOW_UPDATE_NOTIFICATION
        )
        val updateOptions = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
        // The flow's result comes back through the launcher's callback, not through this method.
        updateManager.startUpdateFlowForResult(updateInfo, launcher, updateOptions)
    }

    fun onActivityResult(
            requestCode: Int,
            resultCode: Int
    ) {
        // Only request code 1006 is handled, which is the code AppUpdateStartingActivity passes;
        // any other code is ignored without logging. Success means RESULT_OK, so a cancelled flow
        // returning RESULT_CANCELED is logged as false.
        when (requestCode) {
            1006 -> {
                val isSuccess = resultCode == Activity.RESULT_OK

                AnalyticsTracker.trackAction(
                    AnalyticsConstant.inAppUpdates,
                    AnalyticsConstant.A_APP_UPDATE_COMPLETED,
                    mapOf(AnalyticsConstant.IS_SUCCESS to isSuccess)
                )
            }
        }
    }
}
