/*
 * Each LoadingStatus is cast from Any? and acted on: Loaded dismisses the dialog, Loading disables
 * submit, Failed enables it again, and any other status changes nothing.
 */
package app.lorrevia

import com.elleria.app.lorrevia.presentation.CustomPinDialogFragment
import com.elleria.configs.LoadingStatus

/**
 * The custom PIN dialog closes once the PIN is saved; its submit button waits while the request
 * runs. Why a request failed is shown by the activity.
 */
class CustomPinDialogStateUpdater(private val dialog: CustomPinDialogFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (val status = value as LoadingStatus) {
            // dismissAllowingStateLoss lets this run even after the host's state has been saved.
            LoadingStatus.Loaded -> dialog.dismissAllowingStateLoss()
            is LoadingStatus.Failed -> {
                dialog.binding.tvCodeSubmit.isEnabled = true
            }
            LoadingStatus.Loading -> dialog.binding.tvCodeSubmit.isEnabled = false
            else -> {}
        }
    }
}
