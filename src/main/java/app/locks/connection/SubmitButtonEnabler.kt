/*
 * Recomputes the enabled state of the new-connection dialog's submit button each time one field's
 * text changes.
 */
package app.locks.connection

import com.elleria.app.databinding.DialogNewLockConnectionBinding

// kind 0 watches the name field, any other kind the description field.
class SubmitButtonEnabler(private val binding: DialogNewLockConnectionBinding, private val kind: Int) :
    (String) -> Unit {
    override fun invoke(input: String) {
        when (kind) {
            // The changed field is checked through the fresh input and the other field through the
            // binding, because the callback receives only one field's text.
            0 -> {
                // Whitespace-only input counts as blank. For example, "  " keeps the button
                // disabled even if the description is filled in.
                val isConnectionNameValid = input.isNotBlank()
                val isConnectionDescriptionValid = binding.etConnectionDescription.text.toString().isNotBlank()
                // The button is enabled only when both fields are non-blank.
                binding.btnSubmit.isEnabled = isConnectionNameValid && isConnectionDescriptionValid
            }
            else -> {
                // Mirrors the name case with the fields swapped.
                val isConnectionNameValid = binding.etConnectionName.text.toString().isNotBlank()
                val isConnectionDescriptionValid = input.isNotBlank()
                binding.btnSubmit.isEnabled = isConnectionNameValid && isConnectionDescriptionValid
            }
        }
    }
}
