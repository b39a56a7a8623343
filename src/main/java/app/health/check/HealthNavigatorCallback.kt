/*
 * Closes the health flow by resolving the FINISH screen on the fragment's activity, which must be
 * an attached HealthActivity or the cast throws; both kinds do the same thing.
 */
package app.health.check

import com.elleria.app.health.HealthActivity
import com.elleria.app.health.HealthNavigator
import com.elleria.app.health.HealthTemperatureCheckFragment

class HealthNavigatorCallback(
        private val fragment: HealthTemperatureCheckFragment,
        private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> HealthNavigator.resolve(fragment.activity as HealthActivity, HealthNavigator.Screen.FINISH)
            else -> HealthNavigator.resolve(fragment.activity as HealthActivity, HealthNavigator.Screen.FINISH)
        }
    }
}
