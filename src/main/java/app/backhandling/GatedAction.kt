package app.backhandling

import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.focus.FocusRequester

/**
 * Applies a captured flag to a back callback, or runs a focus request or action when the flag is set.
 *
 * @param kind selects which action runs.
 */
class GatedAction(
    private val kind: Int,
    private val isEnabled: Boolean,
    private val onBackPressedCallbackImplRef: Any?
) : () -> Unit {

    /**
     * Always uses kind 0, which applies the flag as given, even when it is false.
     */
    constructor(target: OnBackPressedCallback, isEnabled: Boolean) : this(0, isEnabled, target)

    override fun invoke() {
        // Kind 0 always writes the flag. The other kinds act only when the flag is true.
        when (kind) {
            0 -> {
                (onBackPressedCallbackImplRef as OnBackPressedCallback).isEnabled = isEnabled
            }
            1 -> {
                if (isEnabled) {
                    (onBackPressedCallbackImplRef as FocusRequester).requestFocus()
                }
            }
            else -> {
                if (isEnabled) {
                    // Throws ClassCastException unless the stored target is a no-argument
                    // function.
                    @Suppress("UNCHECKED_CAST")
                    (onBackPressedCallbackImplRef as () -> Unit).invoke()
                }
            }
        }
    }
}
