/*
 * Watches the policy's scroll position and, once the end is reached, reveals the acceptance
 * controls, hides the scroll button and logs the event.
 */
package privacypolicy

import android.view.View
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.PrivacyPolicyLayoutBinding

class PolicyScrollListener(
    val binding: PrivacyPolicyLayoutBinding,
) : View.OnScrollChangeListener {

    override fun onScrollChange(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // canScrollVertically(1) is false when no more downward scrolling is possible, so this
        // also runs on every later scroll event at the bottom and can log the analytics action
        // repeatedly.
        if (!view.canScrollVertically(1)) {
            binding.switchTerms.setVisibility(View.VISIBLE)
            binding.termsAcceptanceText.setVisibility(View.VISIBLE)
            binding.switchPrivacy.setVisibility(View.VISIBLE)
            binding.privacyText.setVisibility(View.VISIBLE)
            binding.buttonAccept.setVisibility(View.VISIBLE)
            // The scroll button is hidden because at the bottom there is nothing left to scroll
            // to.
            binding.scrollButton.setVisibility(View.GONE)
            AnalyticsTracker.trackAction(
                AnalyticsConstant.policy,
                "biometric_policy_scrolled_bottom"
            )
        }
    }
}
