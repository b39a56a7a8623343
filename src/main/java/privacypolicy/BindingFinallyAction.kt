/*
 * An Rx Action whose run sets the policy layout's progress bar to GONE, which also frees its
 * layout space; running it a second time changes nothing more.
 */
package privacypolicy

import android.view.View
import com.elleria.app.databinding.PrivacyPolicyLayoutBinding
import io.reactivex.functions.Action

/**
 * Ends the consent request on the policy page: hides the progress bar that PrivacyBindingUpdater
 * showed on subscribe, whether the request succeeded or failed.
 */
class BindingFinallyAction(
    val binding: PrivacyPolicyLayoutBinding,
    private val mode: Int,
) : Action {

    override fun run() {
        binding.progressBar.visibility = View.GONE
    }
}
