/*
 * Maps Rx callbacks onto the policy screen's views, using mode to pick the job: show progress on
 * subscribe, update the accept button, toggle the scroll button, or toast an error.
 */
package privacypolicy

import android.content.toast
import android.view.View
import com.elleria.app.R
import com.elleria.app.databinding.PrivacyPolicyLayoutBinding
import com.elleria.utils.uiutils.extension.isTrue
import io.reactivex.Notification
import io.reactivex.disposables.Disposable

class PrivacyBindingUpdater(
    val binding: PrivacyPolicyLayoutBinding,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (mode) {
            // Modes 0 and 1 take a Disposable, which fits use as a subscribe hook; the value 0 is
            // View.VISIBLE.
            0, 1 -> {
                p1 as Disposable
                binding.progressBar.setVisibility(0)
            }

            2 -> {
                p1 as Notification<*>
                run {
                    val b = binding
                    // Accept is enabled only when both switches are checked, e.g. privacy on and
                    // terms off leaves it disabled.
                    b.buttonAccept.setEnabled(b.switchPrivacy.isChecked && b.switchTerms.isChecked)
                }
            }

            3 -> {
                // The value may be null; the scroll button is shown only when isTrue reports true
                // for it.
                val isScrollable = p1 as Boolean?
                binding.scrollButton.setVisibility(if (isScrollable.isTrue()) View.VISIBLE else View.GONE)
            }

            else -> {
                p1 as Throwable
                binding.root.context.toast(
                    binding.root.context.resources.getString(R.string.error_user_consent)
                )
                // Unit is returned so that this branch, like the others, produces a value for the
                // function type.
                Unit
            }
        }
}
