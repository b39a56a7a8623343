/*
 * Holds the steps of the health settings flow, each chosen by mode: building the settings request
 * from an optional id, applying a settings response to preferences and the reminder, reporting two
 * kinds of load error to analytics, and clearing the cache when a flag is true. The apply step
 * reads the stored frequency before overwriting it, so it can tell whether the reminder schedule
 * must be rebuilt.
 */
package app.health.check

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.api.HealthCheckSettingsResponseDTO
import com.elleria.app.health.HealthService
import com.elleria.persistence.backward_compatibility.Optional

// Steps of loading and applying the health check settings, chosen by mode.
class HealthServiceCallback(
    private val service: HealthService,
    private val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val optional = p1 as Optional<*>
                // The optional's value is read as a number and sent to the API as a whole-number
                // string, so 42.0 becomes "42".
                return service.api.getHealthCheckSetting((optional.get() as Number).toLong().toString())
            }
            1 -> {
                val dto = p1 as HealthCheckSettingsResponseDTO
                val healthCheckEnabled = dto.data.health_check_enabled
                // When the check is disabled, frequency 0 is stored regardless of what the
                // response contains.
                val hoursFrequency = if (healthCheckEnabled) {
                    dto.data.health_check_frequency.hours_frequency
                } else {
                    0L
                }
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.health,
                    AnalyticsConstant.A_LOAD_HEALTH_CHECK_SETTINGS,
                    mapOf("is_enabled" to healthCheckEnabled)
                )
                val previousHoursFrequency = service.prefs.healthCheckHoursFrequency
                val prefs = service.prefs
                prefs.isHealthEnabled = healthCheckEnabled
                prefs.healthCheckHoursFrequency = hoursFrequency
                val reminder = service.healthReminder
                if (healthCheckEnabled) {
                    // The reminder is scheduled only when the token store holds tokens; otherwise
                    // it is left as it was.
                    if (service.tokenStore.token.hasTokens()) {
                        // A changed frequency, for example from 24 to 12 hours, cancels the old
                        // reminder before rescheduling; with the same frequency, only the
                        // schedule-if-needed call runs.
                        if (previousHoursFrequency != hoursFrequency) {
                            reminder.cancel()
                        }
                        reminder.scheduleRecurringIfNeed()
                    }
                } else {
                    reminder.cancel()
                }
                return Unit
            }
            2 -> {
                val error = p1 as Throwable
                val mappedError = service.errorMapper.mapError(error)
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.health,
                    AnalyticsConstant.A_LOAD_HEALTH_CHECK_SETTINGS,
                    mappedError
                )
                return Unit
            }
            3 -> {
                val error = p1 as Throwable
                val mappedError = service.errorMapper.mapError(error)
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.health,
                    AnalyticsConstant.A_HEALCH_CHECK_RESULT,
                    mappedError
                )
                return Unit
            }
            else -> {
                if (p1 as Boolean) {
                    service.cache.clear()
                }
                return Unit
            }
        }
    }
}
