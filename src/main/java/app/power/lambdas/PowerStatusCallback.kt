package app.power.lambdas

import com.elleria.power.PowerState
import com.elleria.power.PowerStatusService

/**
 * Callbacks of [PowerStatusService] that read and store the power state.
 *
 * @param kind selects which callback runs.
 */
class PowerStatusCallback(
    private val service: PowerStatusService,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Kind 0 ignores its argument and returns a fresh snapshot. Kind 1 stores its argument and
     * returns Unit.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> PowerState(
            service.powerManager.isPowerSaveMode,
            service.powerManager.isInteractive,
            service.powerManager.isDeviceIdleMode,
            service.powerManager.isIgnoringBatteryOptimizations(service.context.packageName)
        )
        else /* 1 */ -> {
            // Throws ClassCastException unless the argument is a PowerState.
            service.currentState.set(arg as PowerState)
            Unit
        }
    }
}
