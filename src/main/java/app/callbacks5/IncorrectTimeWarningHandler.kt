/*
 * Uses a shared seen flag for INCORRECT_DEVICE_TIME warnings: one mode records that the warning
 * appeared, and the other filters on it.
 */
package app.callbacks5

import com.elleria.bluetoothapi.WarningNotification
import kotlin.jvm.internal.Ref

class IncorrectTimeWarningHandler(
    private val timeWarningSeen: Ref.BooleanRef,
    private val mode: Int,
) : (WarningNotification) -> Any {
    override fun invoke(notification: WarningNotification): Any {
        when (mode) {
            // Every other notification passes, and the time warning passes only while the flag is
            // still false.
            0 -> return WarningNotification.INCORRECT_DEVICE_TIME != notification || !timeWarningSeen.element
            else -> {
                if (WarningNotification.INCORRECT_DEVICE_TIME == notification) {
                    timeWarningSeen.element = true
                }
                return Unit
            }
        }
    }
}
