/*
 * Updates the history screen from one of two streams, chosen by kind at construction. Kind 0
 * receives loading statuses and switches the spinner, the empty layout and the error dialog. Any
 * other kind receives the user profile and sets the activation button's label. Because the payload
 * is typed Any?, a value of the wrong type for the kind throws ClassCastException.
 */
package app.history.bindings

import android.view.View
import android.widget.setOnSingleClickListener
import androidx.lifecycle.lifecycleScope
import com.elleria.app.history.HistoryRecordsFragmentAbs
import com.elleria.configs.LoadingStatus
import com.elleria.persistence.UserProfile
import com.elleria.utils.uiutils.customfonts.ElleriaAlertDialog
import kotlinx.coroutines.launch

// kind 0 observes the loading status, any other kind observes the user profile
class HistoryFragmentObserver(
    private val fragment: HistoryRecordsFragmentAbs,
    private val kind : Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
            // A null or non-LoadingStatus payload throws here. Statuses other than the five listed
            // fall to the empty else and leave the views as they are.
            when (val status = p1 as LoadingStatus) {
                LoadingStatus.Loading -> {
                    fragment.binding.loadingView.visibility = View.VISIBLE
                    fragment.binding.emptyLayout.visibility = View.GONE
                }
                LoadingStatus.Cancelled -> {
                    fragment.binding.loadingView.visibility = View.GONE
                }
                is LoadingStatus.Failed -> {
                    fragment.binding.loadingView.visibility = View.GONE
                    // No dialog appears when the failure carries no details. Retry runs the stored
                    // callback if one is set, and Cancel only dismisses.
                    status.getOrNull()?.let {
                        ElleriaAlertDialog.Builder(fragment.requireContext())
                            .setMessage("Error: ${it.errMsg}")
                            .setPositiveButton("Retry") { dialogInterface, _ ->
                                it.retryCallback?.invoke()
                            }
                            .setNegativeButton("Cancel") { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }
                            .show()
                    }
                }
                LoadingStatus.Loaded,
                is LoadingStatus.LoadedData<*> -> {
                    fragment.binding.loadingView.visibility = View.GONE
                    // Loaded shows the empty layout in both forms, whether or not data came with
                    // it.
                    fragment.binding.emptyLayout.visibility = View.VISIBLE
                }
                else -> {}
            }
            // The click handler is set again on every status update, whatever the status. Each tap
            // launches the request in the fragment's lifecycle scope, so it is cancelled along
            // with that scope.
            fragment.binding.emailMeButton.setOnSingleClickListener {
                fragment.lifecycleScope.launch {
                    ActivationEmailSender(fragment).sendActivationEmail()
                }
            }

        }
            else -> {
                // A dummy email switches the label to texting: isEmailDummy true gives "Text Me
                // Ways to Activate".
                val isTextMe = (p1 as UserProfile).isEmailDummy
                val string = if (isTextMe) {
                    "Text Me Ways to Activate"
                } else {
                    "Email Me Ways to Activate"
                }
                fragment.binding.emailMeButton.text = string
            }
        }
    }

}
