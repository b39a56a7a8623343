/*
 * Routes a tap on a door to one of the view model's relays, chosen by mode: unlock, open the PIN
 * details, or report a plain door click.
 */
package app.doors.ui

import android.view.View
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.doors.DoorDetailsViewModel
import com.elleria.persistence.Door

class DoorDetailsClickListener(
    private val viewModel: DoorDetailsViewModel,
    private val door: Door,
    private val mode: Int,
) : View.OnClickListener {
    /**
     * This constructor fixes mode 1, the PIN details route.
     */
    constructor(door: Door, viewModel: DoorDetailsViewModel) : this(viewModel, door, 1)

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // doorId.value!! throws if the view model has no door id yet, and because tracking
                // runs first the unlock is then never emitted.
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.doorDetails,
                    "unlock",
                    mapOf("door_id" to viewModel.doorId.value!!)
                )
                viewModel.unlockDoor.accept(door)
            }
            // Unit locks go to the unit PIN screen and all other doors to the door PIN screen.
            1 -> if (door.isUnitLock) viewModel.toUnitPinDetails.accept(door) else viewModel.toDoorPinDetails.accept(door)
            else -> viewModel.doorClicked.accept(door)
        }
    }
}
