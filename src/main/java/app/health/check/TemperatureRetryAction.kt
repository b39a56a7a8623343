/*
 * Keeps the reading given when the action was made, so each invoke resubmits exactly that value; a
 * failed 36.6 is sent as 36.6 again.
 */
package app.health.check

import com.elleria.app.health.HealthTemperatureCheckFragmentViewModel

/**
 * Retry of a failed temperature submission: sends the same reading again.
 */
class TemperatureRetryAction(
    private val model: HealthTemperatureCheckFragmentViewModel,
    private val temperature: Float
) : () -> Unit {
    override fun invoke() {
        model.submitTemperature(temperature)
    }
}
