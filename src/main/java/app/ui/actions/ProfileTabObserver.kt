/*
 * Updates the profile tab's views from values the tab observes, with kind picking how the untyped
 * value is cast and which views change. Kinds 0 to 8 each expect their own type: a Workspace, a
 * Boolean, a Triple of flags and a profile, a UserProfile, or no value at all. Any other kind
 * disables the logout button. Several kinds also log the state they receive to analytics before
 * applying it.
 */
package app.ui.actions

import android.view.View
import androidx.core.content.ContextCompat
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.ProfileTabBinding
import com.elleria.app.ui.ProfileTabViewModel
import com.elleria.persistence.UserProfile
import com.elleria.persistence.Workspace
import com.elleria.utils.uiutils.extension.isTrue

class ProfileTabObserver(
    private val binding: ProfileTabBinding,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * This form ignores its model and always builds a kind 4 observer, the pin and admin-center
     * handler.
     */
    constructor(binding: ProfileTabBinding, model: ProfileTabViewModel) : this(binding, 4)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {

                with((value as Workspace)) {
                    // Falls back to name when displayName is empty; when both are empty, the whole
                    // header is hidden.
                    val userFriendlyName = displayName.ifEmpty { name }
                    binding.workspaceHeader.root.visibility =
                        if (userFriendlyName.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.workspaceHeader.title.text = userFriendlyName
                    // The icon shows only the first character, so "Design" gives "D".
                    binding.workspaceHeader.tvIcon.text = userFriendlyName.firstOrNull()?.toString()
                }
            }

            1 -> {

                // True shows the image loading spinner, and false hides it.
                binding.profileCard.profileImageLoadingIndicator.visibility = (value as Boolean)
                        .let { if (it) View.VISIBLE else View.GONE }
            }

            2 -> {

                // This cast smart-casts value to Boolean for the rest of the branch and throws for
                // any other type.
                value as Boolean
                // The help-center state is logged each time it arrives, before the entry's
                // visibility follows it.
                AnalyticsTracker.trackAction(
                        AnalyticsConstant.helpCenter,
                        "on_enable_feature_state",
                        mapOf("is_enabled" to value)
                )
                binding.contactHelpCenter.visibility =
                        if (value) View.VISIBLE else View.GONE
            }

            3 -> {

                // Same pattern as kind 2, applied to the health-check entry.
                value as Boolean
                AnalyticsTracker.trackAction(
                        AnalyticsConstant.health,
                        "on_enable_feature_state",
                        mapOf("is_enabled" to value)
                )
                binding.tvHealthCheck.visibility =
                        if (value) View.VISIBLE else View.GONE
            }

            4 -> {
                (value as Triple<Boolean, UserProfile, Boolean>).let { (showAccessPin, profile, showAdminCenter) ->
                    if (showAccessPin) {
                        binding.profileCard.groupPin.visibility = View.VISIBLE
                        // With neither generated nor custom pins enabled, any stored pin is shown
                        // read-only, with a gray info icon.
                        if (!profile.isGeneratePinEnabled
                                && !profile.enableCustomPin) {
                            AnalyticsTracker.trackAction(AnalyticsConstant.pinManagement, AnalyticsConstant.A_GENERATE_PIN_DISABLED)
                            // A null pin or one shorter than three characters throws inside
                            // runCatching and becomes "". For example, "123456" becomes "123 456",
                            // but "12" becomes "".
                            val pin = runCatching {
                                profile.pin!!.let { "${it.substring(0, 3)} ${it.substring(3)}" }
                            }.getOrDefault("")
                            // An empty result switches the label to the disabled text and hides
                            // the pin view.
                            binding.profileCard.profilePinLabel.text = if (pin.isNotEmpty()) "Access pin:" else "Access PIN disabled"
                            binding.profileCard.profilePin.text = pin
                            binding.profileCard.profilePin.visibility = if (pin.isNotEmpty()) View.VISIBLE else View.GONE
                            binding.profileCard.profilePinActionButton.setImageResource(R.drawable.ic_info)
                            binding.profileCard.profilePinActionButton.imageTintList =
                                    ContextCompat.getColorStateList(binding.root.context, R.color.gray_2)
                        } else {
                            AnalyticsTracker.trackAction(AnalyticsConstant.pinManagement, AnalyticsConstant.A_GENERATE_PIN_ENABLED)
                            // With either pin option enabled, a stored pin shows with a pencil
                            // icon and a missing one with an add icon, both tinted purple.
                            if (profile.pin != null) {
                                AnalyticsTracker.trackAction(AnalyticsConstant.pinManagement, AnalyticsConstant.A_PIN_GENERATED)
                                // The pin is non-null here. One shorter than three characters
                                // is shown as it is.
                                val pin = profile.pin!!.let { if (it.length >= 3) "${it.substring(0, 3)} ${it.substring(3)}" else it }
                                binding.profileCard.profilePinLabel.text = "Access  pin:"
                                binding.profileCard.profilePin.text = pin
                                binding.profileCard.profilePin.visibility = View.VISIBLE
                                binding.profileCard.profilePinActionButton.setImageResource(R.drawable.ic_pencil)
                                binding.profileCard.profilePinActionButton.imageTintList =
                                        ContextCompat.getColorStateList(binding.root.context, R.color.purple)
                            } else {
                                AnalyticsTracker.trackAction(AnalyticsConstant.pinManagement, AnalyticsConstant.A_PIN_NOT_GENERATED)
                                binding.profileCard.profilePinLabel.text = "Access PIN not created"
                                binding.profileCard.profilePin.visibility = View.GONE
                                binding.profileCard.profilePinActionButton.setImageResource(R.drawable.ic_rounded_add)
                                binding.profileCard.profilePinActionButton.imageTintList =
                                        ContextCompat.getColorStateList(binding.root.context, R.color.purple)
                            }
                        }
                    } else {
                        // When showAccessPin is false, none of the pin texts or icons are touched.
                        binding.profileCard.groupPin.visibility = View.GONE
                    }

                    // The admin-center entry needs both the exact, case-sensitive role "admin" and
                    // the showAdminCenter flag.
                    val isAdmin = profile.role == "admin"
                    binding.tvAdminCenter.visibility =
                            if (isAdmin && showAdminCenter) View.VISIBLE else View.GONE
                }
            }

            5 -> {

                value as Boolean
                AnalyticsTracker.trackAction(
                        AnalyticsConstant.announcement,
                        "profile_option_visibility",
                        mapOf("is_enabled" to value)
                )
                // Same pattern as kind 2, for the announcements entry.
                binding.tvAnnouncements.visibility =
                        if (value) View.VISIBLE else View.GONE
            }

            6 -> {

                (value as UserProfile).run {
                    val normalizedPhoneNumber =
                            intercomPhoneNumber

                    binding.profileCard.apply {
                        // The email view is hidden for a dummy email, but its text is still set
                        // below.
                        profileEmail.visibility =
                                if (isEmailDummy) View.GONE else View.VISIBLE
                        profilePhone.visibility =
                                if (normalizedPhoneNumber?.isNotEmpty().isTrue()) View.VISIBLE else View.GONE
                        profilePhone.text = "+$intercomCountryCode $normalizedPhoneNumber"
                        profileName.text = getFullName()
                        profileEmail.text = email
                    }

                    // The version label is a fixed string, rewritten on every profile update.
                    binding.appVersion.text = "Version: 1.50.20 (140)"
                }
            }

            7 -> {

                (value as Boolean).let { isLoaded ->
                    binding.profileCard.profileImageLoadingIndicator.visibility = View.GONE
                    (if (isLoaded) View.GONE else View.VISIBLE).let {
                        // Loading is over either way, so the spinner hides, and the placeholder
                        // and its background show only when isLoaded is false.
                        binding.profileCard.profileImagePlaceholder.visibility = it
                        binding.profileCard.profileImagePlaceholderBackground.visibility = it
                    }
                }
            }

            8 -> {

                // No cast happens here, so any value, null included, shows the spinner.
                binding.profileCard.profileImageLoadingIndicator.visibility = View.VISIBLE
            }

            else -> {
                // Every kind outside 0 to 8 disables logout and ignores value.
                binding.logoutButton.isEnabled = false
            }
        }
    }
}
