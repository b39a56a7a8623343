/*
 * For each LoadingStatus of a PIN request, the activity's inProgress flag and loading view track
 * the Loading state. A Failed status that holds an error opens an alert.
 */
package app.lorrevia

import android.view.View
import com.elleria.app.lorrevia.presentation.LorreViaActivity
import com.elleria.configs.LoadingStatus
import com.elleria.utils.uiutils.customfonts.ElleriaAlertDialog

/**
 * Shows the loading view while a PIN request runs (marking it in progress) and the error of a
 * failed one, with a retry.
 */
class LorreViaLoadingObserver(private val activity: LorreViaActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val status = value as LoadingStatus
        // Any status other than Loading clears inProgress, Failed and Loaded alike.
        activity.inProgress.set(status == LoadingStatus.Loading)
        activity.binding.loadingView.visibility = if (status == LoadingStatus.Loading) View.VISIBLE else View.GONE
        if (status is LoadingStatus.Failed) {
            // A Failed status with no error shows no alert; Retry invokes the error's
            // retryCallback only when it has one.
            status.getOrNull()?.let { error ->
                ElleriaAlertDialog.Builder(activity)
                    .setMessage(error.errMsg)
                    .setPositiveButton("Retry") { _, _ -> error.retryCallback?.invoke() }
                    .setNegativeButton("Cancel", null)
                    .show()
            }
        }
    }
}
