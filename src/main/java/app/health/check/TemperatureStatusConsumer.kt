/*
 * Applies values from the temperature screen's streams to the fragment: entered text goes to the
 * view model, a boolean shows or hides the checkbox, and a loading status drives the loading view
 * and the error dialog. The casts assume each kind only ever receives its own value type.
 */
package app.health.check

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.callbacks3.RetryClickListener
import com.elleria.app.health.HealthTemperatureCheckFragment
import com.elleria.configs.LoadingStatus

// kind 0 takes the entered temperature, 1 the checkbox visibility, any other the loading status
class TemperatureStatusConsumer(
        private val fragment: HealthTemperatureCheckFragment,
        private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (kind) {
            0 -> fragment.viewModel.onTemperature(t as String)
            1 -> fragment.binding.checkbox.setVisibility(if (t as Boolean) View.VISIBLE else View.GONE)
            else -> {
                // Loading and Loaded are matched by equality and Failed by type; any other value
                // changes nothing.
                if (t == LoadingStatus.Loading) {
                    fragment
                            .binding
                            .loadingView
                            .setVisibility(View.VISIBLE)
                } else if (t == LoadingStatus.Loaded) {
                    fragment
                            .binding
                            .loadingView
                            .setVisibility(View.GONE)
                } else if (t is LoadingStatus.Failed) {
                    fragment
                            .binding
                            .loadingView
                            .setVisibility(View.GONE)
                    // When the failure carries a value, a dialog shows its errMsg; Retry hands
                    // that value to the retry listener and Cancel only closes the dialog.
                    t.getOrNull()?.let {
                        AlertDialog.Builder(fragment.requireContext())
                                .setMessage("Error: ${it.errMsg}")
                                .setPositiveButton("Retry", RetryClickListener(it, 5))
                                .setNegativeButton("Cancel", null)
                                .show()
                    }
                }
            }
        }
    }
}
