/*
 * Observes the temperature screen's live data and updates the fragment's views. Kinds 0 and 2 also
 * recompute whether submit is enabled. The result branch opens either the passed dialog or the
 * contact-HR dialog, and each gets a HealthNavigatorCallback that finishes the flow.
 */
package app.health.check

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.elleria.app.R
import com.elleria.app.health.HealthTemperatureCheckFragment
import com.elleria.app.health.HealthTemperatureCheckFragmentViewModel
import com.elleria.app.health.HealthUiUtils

// kind 0 toggles the temperature field, 1 colours it, 2 refreshes the submit state, any other shows the result
class TemperatureUiObserver(
        private val fragment: HealthTemperatureCheckFragment,
        private val kind: Int
) : Observer<Any?> {
    override fun onChanged(p0: Any?) {
        when (kind) {
            0 -> {
                val isError = p0 as Boolean
                // INVISIBLE rather than GONE keeps the field's space, so the layout does not shift
                // while the error shows.
                fragment.binding.temperature.setVisibility(if (isError) View.INVISIBLE else View.VISIBLE)
                fragment.binding.degreesLabel.setVisibility(if (isError) View.INVISIBLE else View.VISIBLE)
                fragment.updateSubmitEnabled()
            }
            1 -> {
                val isValid = p0 as Boolean
                // One colour list tints the field background and colours both texts: primary when
                // valid, the error red otherwise.
                val colors = ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(),
                        if (isValid) R.color.colorPrimary else R.color.red_error))
                fragment.binding.temperature.setBackgroundTintList(colors)
                fragment.binding.temperature.setTextColor(colors)
                fragment.binding.degreesLabel.setTextColor(colors)
            }
            2 -> fragment.updateSubmitEnabled()
            else -> {
                // A null result is ignored, and a missing HR list becomes an empty one.
                val result = p0 as HealthTemperatureCheckFragmentViewModel.Result?
                if (result != null) {
                    if (result.isSuccess) {
                        HealthUiUtils.showHealthCheckPassed(fragment.requireContext(), HealthNavigatorCallback(fragment, 0))
                    } else {
                        HealthUiUtils.showHealthContactHr(fragment.requireActivity(), result.hrList
                                ?: listOf(), HealthNavigatorCallback(fragment, 1))
                    }
                }
            }
        }
    }
}
