/*
 * Handles checked changes for the visitor access create screen, with kind choosing the effect:
 * showing or hiding the custom PIN input, or writing one of three view model flags.
 */
package app.callbacks6

import android.widget.CompoundButton
import com.elleria.app.visitors.create.VisitorAccessCreateFragment

class VisitorAccessCheckedListener(
    val fragment: VisitorAccessCreateFragment,
    val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val fragment = fragment
                // 0 = VISIBLE, 8 = GONE, 4 = INVISIBLE
                fragment.binding.llCustomPinHolder.visibility = if (isChecked) 0 else 8
                // The underline view goes INVISIBLE rather than GONE, so it keeps its layout space
                // while the holder collapses.
                fragment.binding.viewCustomPin.visibility = if (isChecked) 0 else 4
                // Clearing on uncheck means no old PIN is left in the field once the option is
                // off.
                if (!isChecked) fragment.binding.etCustomPin.setText("")
            }
            // Stored inverted: checking the button turns day-wise scheduling off; postValue
            // applies the value later on the main thread.
            1 -> fragment.viewModel.isDayWiseScheduleEnabled.postValue(!isChecked)
            2 -> fragment.viewModel.visitorPinSendPassByEmail.value = isChecked
            else -> fragment.viewModel.visitorPinReceiveNotification.value = isChecked
        }
    }
}
