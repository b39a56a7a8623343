/*
 * Temperature entry screen for the health check: the user types a reading or ticks the checkbox to
 * skip it, and submit hands either one to the view model. Every text, checkbox or LiveData change
 * ends in updateSubmitEnabled, so the button state is always recomputed from skipTemperatureInput
 * and canSubmit. The view model's LiveData also drive the skip checkbox, the loading state and the
 * result dialogs.
 */
package com.elleria.app.health

import android.os.Bundle
import android.view.View
import android.widget.afterTextChanged
import androidx.core.view.isVisible
import com.common.BaseBindingFragment
import com.elleria.app.R
import com.elleria.app.databinding.FragmentTemperatureCheckBinding
import com.elleria.app.utils.UnitUtils
import com.elleria.utils.uiutils.UIUtils
import app.health.check.TemperatureStatusConsumer
import app.health.check.TemperatureUiObserver

class HealthTemperatureCheckFragment : BaseBindingFragment<HealthTemperatureCheckFragmentViewModel, FragmentTemperatureCheckBinding>(
	HealthTemperatureCheckFragmentViewModel::class.java, R.layout.fragment_temperature_check
) {
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		with(binding) {
			// The text is validated in the view model first, so canSubmit is current before the
			// button state is recomputed.
			temperature.afterTextChanged { editable ->
				viewModel.onTemperature(editable.toString())
				updateSubmitEnabled()
			}
			// Posted so the keyboard opens once the field is laid out; it also sets the first
			// button state, which is disabled because canSubmit starts false.
			temperature.post {
				UIUtils.showKeyboardForEditText(temperature)
				updateSubmitEnabled()
			}
			checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
				viewModel.onFeelOkayCheckbox(isChecked)
				updateSubmitEnabled()
			}
			submit.setOnClickListener {
				if (viewModel.skipTemperatureInput.value == true) {
					viewModel.onSubmit()
					return@setOnClickListener
				}
				// This path needs canSubmit, which requires at least two characters in a checked
				// format, e.g. "98.6" or "103."; text that does not parse submits nothing.
				val temp = temperature.text.toString().toFloatOrNull()
				if (temp != null) viewModel.onSubmit(temp)
			}
			// Typed numbers are in this locale unit, and onSubmit(Float) converts them to
			// Fahrenheit before sending.
			degreesLabel.text = if (UnitUtils.isLocaleImperial()) "° F" else "° C"
		}
		viewModel.showSkipCheckbox.observe(viewLifecycleOwner, TemperatureStatusConsumer(this, 1)::invoke)
		viewModel.skipTemperatureInput.observe(viewLifecycleOwner) {
			binding.apply {
				temperature.isEnabled = !it
				// Setting the checkbox to the state it already has does not call its listener
				// again, so this observer and the checkbox listener do not loop.
				checkbox.isChecked = it
				submit.text = getString(if (it) {
					R.string.submit_feeling_okay
				} else {
					R.string.submit_temperature_reading
				})
				updateSubmitEnabled()
			}
		}
		viewModel.isCorrect.observe(viewLifecycleOwner) { updateSubmitEnabled() }
		viewModel.canSubmit.observe(viewLifecycleOwner) { updateSubmitEnabled() }
		// Passed, or not with the contacts to reach; either dialog closes the health check.
		viewModel.result.observe(viewLifecycleOwner, TemperatureUiObserver(this, 3))
		viewModel.loadingStatus.observe(viewLifecycleOwner, TemperatureStatusConsumer(this, 2)::invoke)
	}
	
	fun updateSubmitEnabled() {
		with(binding) {
			// Example: with skip off, the text "9" leaves canSubmit false, so the button is
			// disabled, while "98" enables it.
			submit.isEnabled = viewModel.skipTemperatureInput.value == true || viewModel.canSubmit.value == true
		}
	}
}
