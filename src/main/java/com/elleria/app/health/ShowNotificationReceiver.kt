/*
 * Handles a reminder broadcast. It first injects its dependencies from the application component,
 * then stops reminders if health checks are disabled. Otherwise it shows a notification when
 * needed, and resets the recurring schedule if the next reminder would land after next week's
 * first notification time.
 */
package com.elleria.app.health

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.elleria.app.App
import com.elleria.app.ApplicationComponent
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.IPrefs
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShowNotificationReceiver : BroadcastReceiver() {
    @Inject
    lateinit var prefs: IPrefs

    @Inject
    lateinit var healthReminder: HealthReminder

    override fun onReceive(context: Context, intent: Intent) {
        AnalyticsTracker.trackAction(AnalyticsConstant.health, AnalyticsConstant.A_ON_REMIND)
        ((context.applicationContext as App).appDependencies as ApplicationComponent).inject(this)
        // prefs and healthReminder are lateinit and are set only by the inject call above. This
        // check must follow that call, or reading them throws.
        if (!prefs.isHealthEnabled) {
            AnalyticsTracker.trackAction(AnalyticsConstant.health,
                    AnalyticsConstant.A_SKIP_REMIND, mapOf(AnalyticsConstant.REASON to "disabled"))
            healthReminder.cancel()
            return
        }

        healthReminder.showNotificationIfNeed()
        val now = Date()
        // The frequency is converted from hours to milliseconds, so 24 hours becomes 86,400,000
        // ms.
        val maxDelay = TimeUnit.HOURS.toMillis(prefs.healthCheckHoursFrequency)
        // Reschedule when the next reminder would fall past next week's first notification
        val isFinishInNextWeek =
                now.time + maxDelay > firstNotificationTimeNextWeek(prefs.healthCheckHour)
        // Example: with a 24-hour frequency, if now plus 86,400,000 ms is later than next week's
        // first notification time, the series is cancelled and scheduled again. Otherwise the
        // current schedule is left as it is.
        if (isFinishInNextWeek) {
            healthReminder.cancel()
            healthReminder.scheduleRecurringIfNeed()
        }
    }
}
