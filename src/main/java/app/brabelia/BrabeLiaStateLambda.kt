/*
 * Wires the PIN-setting screen to its view model: each edit of the PIN field rechecks whether Save
 * may be enabled, the data observer sets the field hint, the loading observer toggles the progress
 * bar and shows errors, and a success message closes the screen. The observers are bound to
 * viewLifecycleOwner, so setupListeners must run once the view and binding exist.
 */
package app.brabelia

import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import com.elleria.app.R
import com.elleria.app.lanvelia.presentation.brabelia.SetBrabeLiaFragment
import com.elleria.configs.LoadingStatus
import com.elleria.utils.uiutils.ValidateUtil

internal fun SetBrabeLiaFragment.setupListeners() {
    binding.etPasswordLayout.editText?.addTextChangedListener { text ->
        val pin = text.toString()
        val value = viewModel.data.value
        // Until the data has loaded, nothing is checked and Save keeps its current state.
        if (value != null) {
            if (value.customPinRemoteEnabled && value.userProfile.enableCustomPin) {
                // Save is enabled only when the profile's minimum and maximum digit counts yield
                // an empty warning for the typed PIN.
                binding.btnSave.isEnabled = ValidateUtil.checkAndGetWarning(
                    value.userProfile.minDigitsInCustomPin,
                    value.userProfile.maxDigitsInCustomPin,
                    pin
                ).isEmpty()
            } else {
                // Without a custom PIN policy the PIN must have 4 to 8 digits
                binding.btnSave.isEnabled = pin.length in 4..8
            }
        }
    }
    
    // The hint follows the same rule as the Save check, so the 4 and 8 here must match the
    // fallback range above.
    viewModel.data.observe(viewLifecycleOwner) { customPinData ->
        binding.etPasswordLayout.hint = if(customPinData.customPinRemoteEnabled && customPinData.userProfile.enableCustomPin) {
            ValidateUtil.getCustomPinHintVisitor(requireContext(), customPinData.userProfile.minDigitsInCustomPin, customPinData.userProfile.maxDigitsInCustomPin)
        } else {
            getString(
                R.string.personal_pin_hint_pincode_visitor,
                4,
                8
            )
        }
    }
    
    viewModel.loadingStatus.observe(viewLifecycleOwner) { loadingStatus ->
        when (loadingStatus) {
            LoadingStatus.Loading -> {
                binding.pbLoader.isVisible = true
            }
            is LoadingStatus.Failed -> {
                Toast.makeText(
                    requireContext(),
                    loadingStatus.orNull?.errMsg ?: getString(R.string.error_string),
                    Toast.LENGTH_SHORT
                ).show()
                binding.pbLoader.isVisible = false
            }
            else -> {
                binding.pbLoader.isVisible = false
            }
        }
    }
    
    viewModel.success.observe(viewLifecycleOwner, { value ->
        Toast.makeText(requireContext(), value, Toast.LENGTH_SHORT)
            .show()
        findNavController().popBackStack()
    })
}
