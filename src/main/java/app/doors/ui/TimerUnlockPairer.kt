/*
 * Pairs each Unlock with the same SecondTimer given at construction, timer first; every mode
 * returns the same pair, so the mode has no effect on the result.
 */
package app.doors.ui

import com.elleria.bluetoothapi.Unlock
import com.elleria.utils.SecondTimer

class TimerUnlockPairer(
    private val timer: SecondTimer,
    private val mode: Int,
) : (Unlock) -> Pair<SecondTimer, Unlock> {
    override fun invoke(unlock: Unlock): Pair<SecondTimer, Unlock> {
        return when (mode) {
            0 -> timer to unlock
            1 -> timer to unlock
            2 -> timer to unlock
            else -> timer to unlock
        }
    }
}
