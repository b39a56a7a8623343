/*
 * Returns a copy of a door whose stidUnlockEnabled and isLiveViewAndCallbackEnabled flags are each
 * kept only when both the door and this updater enable them, so it can turn these features off but
 * never on.
 */
package app.doors.ui

import com.elleria.persistence.Door

class DoorLiveViewUpdater(
    private val liveViewEnabled: Boolean,
    private val stidUnlockEnabled: Boolean,
) : (Door) -> Door {
    override fun invoke(it: Door): Door {
        return it.copy(
            stidUnlockEnabled = it.stidUnlockEnabled && stidUnlockEnabled,
            isLiveViewAndCallbackEnabled = it.isLiveViewAndCallbackEnabled && liveViewEnabled
        )
    }
}
