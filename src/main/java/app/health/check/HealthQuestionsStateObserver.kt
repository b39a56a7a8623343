/*
 * Reacts to values observed by the health questions screen: mode 0 copies a boolean into the
 * enabled state of the next button, and the other mode shows or hides the loading indicator
 * according to a loading status. Both paths read the fragment's binding at call time, so they
 * should run only while that view exists.
 */
package app.health.check

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.callbacks3.RetryClickListener
import com.elleria.app.databinding.FragmentHealthQuestionsBinding
import com.elleria.app.health.HealthQuestionsFragment
import com.elleria.configs.LoadingStatus

// Mode 0 toggles the next button, any other mode reflects the loading status.
class HealthQuestionsStateObserver(
    private val fragment: HealthQuestionsFragment,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val enabled = p1 as Boolean
                (fragment.binding as FragmentHealthQuestionsBinding).next.isEnabled = enabled
            }
            else -> {
                val status = p1 as LoadingStatus
                // Loading shows the indicator, while loaded and failed both hide it; any other
                // status leaves it unchanged.
                if (status == LoadingStatus.Loading) {
                    (fragment.binding as FragmentHealthQuestionsBinding).loadingView
                        .visibility = View.VISIBLE
                } else if (status == LoadingStatus.Loaded) {
                    (fragment.binding as FragmentHealthQuestionsBinding).loadingView
                        .visibility = View.GONE
                } else if (status is LoadingStatus.Failed) {
                    (fragment.binding as FragmentHealthQuestionsBinding).loadingView
                        .visibility = View.GONE

                    // A failure that carries details also opens a dialog with the error text, a
                    // retry button built from that failure, and a cancel button that only closes
                    // it.
                    val failure = status.getOrNull()
                    if (failure != null) {
                        AlertDialog.Builder(fragment.requireContext())
                            .setMessage("Error: " + failure.errMsg)
                            .setPositiveButton(
                                "Retry",
                                RetryClickListener(failure, 4)
                            )
                            .setNegativeButton("Cancel", null)
                            .show()
                    }
                }
            }
        }
    }

}
