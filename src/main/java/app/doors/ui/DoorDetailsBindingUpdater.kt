/*
 * Applies one view update to the door details binding, chosen by mode: modes 0 and 1 show the days
 * or schedules section only for a non-empty list, and any other mode ignores the value and puts
 * the live view into a refreshing state.
 */
package app.doors.ui

import androidx.core.view.isVisible
import com.elleria.app.databinding.FragmentDoorDetailsBinding

class DoorDetailsBindingUpdater(
    private val binding: FragmentDoorDetailsBinding,
    private val mode: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (mode) {
            // The cast throws ClassCastException if value is not a List.
            0 -> binding.days.isVisible = (value as List<*>).isNotEmpty()
            1 -> binding.schedules.isVisible = (value as List<*>).isNotEmpty()
            else -> {
                binding.run {
                    btnRefreshLiveView.isEnabled = false
                    btnRefreshLiveView.text = ""
                    liveViewLoader.isVisible = true
                    liveViewInfo.text = "Refreshing..."
                }
            }
        }
    }
}
