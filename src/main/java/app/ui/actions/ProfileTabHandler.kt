/*
 * Updates the bound profile tab views from stream values, with caseIndex choosing the branch: the
 * subscription badge and scan-face button, scan-face visibility with a profile reload, a reload on
 * a SUCCESS status, or the profile image. It shares the binding and view model given at
 * construction and attaches ProfileTabClickListener instances to the scan-face button.
 */
package app.ui.actions

import android.view.View
import android.widget.gone
import android.widget.setOnSingleClickListener
import android.widget.visible
import com.elleria.app.R
import com.elleria.app.databinding.ProfileTabBinding
import com.elleria.app.ui.ProfileTabViewModel
import com.elleria.imageloader.ImageLoader
import com.elleria.persistence.SubscriptionPlan
import com.elleria.persistence.UserProfile
import io.reactivex.Single

class ProfileTabHandler(
    val binding: ProfileTabBinding,
    val viewModel: ProfileTabViewModel,
    val caseIndex: Int,
) : (Any?) -> Any? {


    /**
     * Same as the primary constructor with the first two arguments swapped, so callers can pass
     * the view model first.
     */
    constructor(
        viewModel: ProfileTabViewModel,
        binding: ProfileTabBinding,
        caseIndex: Int,
    ) : this(binding, viewModel, caseIndex)

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val (isPremiumBadgeVisible, subscriptionPlan) = p1 as Pair<Boolean, SubscriptionPlan>
                // Only TRIAL and PREMIUM count as premium; BASE and any other plan do not.
                val isPremiumOrPremiumTrial = (subscriptionPlan == SubscriptionPlan.TRIAL || subscriptionPlan == SubscriptionPlan.PREMIUM)
                binding.profileCard.subscriptionPlan.visibility = if (isPremiumBadgeVisible) View.VISIBLE else View.GONE
                binding.profileCard.subscriptionPlan.text = when (subscriptionPlan) {
                    SubscriptionPlan.TRIAL -> "Premium Trial"
                    SubscriptionPlan.PREMIUM -> "Premium"
                    SubscriptionPlan.BASE -> "Basic"
                    else -> ""
                }
                // Worked cases: (true, TRIAL) sets the text Premium Trial, takes the visible()
                // path and gives the scan_face label with listener case 11. (true, BASE) sets
                // Basic, takes the gone() path and gives activate_face_unlock with case 10.
                // (false, any plan) always gives scan_face with case 11.
                if (isPremiumBadgeVisible && isPremiumOrPremiumTrial) {
                    binding.profileCard.subscriptionPlan.visible()
                } else {
                    binding.profileCard.subscriptionPlan.gone()
                }
                if (isPremiumBadgeVisible && isPremiumOrPremiumTrial.not()) {
                    binding.scanFaceButton.setText(R.string.activate_face_unlock)
                    binding.scanFaceButton.setOnSingleClickListener(ProfileTabClickListener(viewModel = viewModel, caseIndex = 10))
                } else {
                    binding.scanFaceButton.setText(R.string.scan_face)
                    binding.scanFaceButton.setOnSingleClickListener(ProfileTabClickListener(viewModel = viewModel, caseIndex = 11))
                }
                Unit
            }
            1 -> {
                val userProfile = p1 as UserProfile
                binding.scanFaceButton.visibility = if (userProfile.isFaceScanEnabled) View.VISIBLE else View.GONE
                // Each emitted profile sets the button visibility from isFaceScanEnabled and then
                // triggers loadProfile with the binding.
                viewModel.loadProfile(binding)
                Unit
            }
            2 -> {
                val profile = p1 as String
                // Only the exact string SUCCESS triggers a reload; any other status is ignored,
                // and Unit is returned.
                if (profile == "SUCCESS") {
                    viewModel.loadProfile(binding)
                }
                Unit
            }
            else -> {
                val profile = p1 as UserProfile
                // An empty URL skips the loader and returns Single.just(false). Otherwise the
                // branch returns the result of imageLoader.load for the profile image view.
                if (profile.imageUrl.isNotEmpty()) {
                    viewModel.imageLoader.load(ImageLoader.ImageRequest(profile.imageUrl, binding.profileCard.profileImage))
                } else Single.just(false)
            }
        }
    }
}
