/*
 * Runs one settings callback, chosen by the `kind` fixed when the object is built. Kinds 0 to 2
 * compare the argument with a value in `app.prefs`. When it differs, they write it back and report
 * the change through `AnalyticsTracker`. Kind 1 then relaunches the app, and any other kind
 * cancels `app.healthReminder`.
 */
package app.callbacks5

import android.content.Intent
import com.elleria.app.App
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.splash.SplashActivity
import kotlin.system.exitProcess

/**
 * The type `p1` must have depends on `kind`: Boolean for 0 and 1, Long for 2, and anything for the
 * rest.
 */
class AppActionFunction(val app: App, val kind: Int): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast allows null, but the `!!` below throws on null, so kind 0 needs a
                // non-null Boolean.
                val enable = (p1 as Boolean?)
                with(app) {
                    if (prefs.isIntercomEnabled != enable!!) {
                        prefs.isIntercomEnabled = enable
                        AnalyticsTracker.trackAction(AnalyticsConstant.intercom,
                            "on_enable_feature_state",
                            mapOf("is_enabled" to enable))
                    }
                }
            }
            1 -> {
                val isEnabled = p1 as Boolean
                with(app) {
                    if (prefs.isBackupHostEnabled != isEnabled) {
                        prefs.isBackupHostEnabled = isEnabled

                        AnalyticsTracker.trackAction(
                            AnalyticsConstant.api,
                            if (isEnabled) "on_backup_host_enable" else "on_backup_host_disable"
                        )

                        // Restart the app
                        Thread.sleep(1000)
                        // After the pause, this opens `SplashActivity` in a new task. The flag is
                        // needed because an application context has no task of its own.
                        val intent = Intent(app, SplashActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        // Ends the process, so the relaunched app starts fresh with the new host
                        // setting. Nothing after this runs.
                        exitProcess(0)
                    }
                }
            }
            2 -> {
                val value = p1 as Long?
                with(app) {

                    val persistedValue = prefs.intercomRingingTimeoutSeconds
                    // A null value is ignored: no write and no event. For example, 30 replacing a
                    // stored 20 writes 30 and tracks it.
                    if (value != null && persistedValue != value) {
                        prefs.intercomRingingTimeoutSeconds = value!!
                        AnalyticsTracker.trackAction(
                            AnalyticsConstant.intercom,
                            "timeout_seconds_changed",
                            mapOf("data" to value)
                        )
                    }
                }
            }
            else -> {
                with(app) {
                    // Any kind above 2 lands here and ignores `p1`.
                    healthReminder.cancel()
                }
            }
        }
        }
}
