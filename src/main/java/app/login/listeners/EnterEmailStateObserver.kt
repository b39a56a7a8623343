/*
 * Updates the email login screen from three observed streams, chosen by kind. Kinds 0 and 1 only
 * forward to fragment methods, and kind 0 ignores the value it receives. The remaining kind reads
 * a LoginOptions value and shows or hides each login method, the "or" divider and the no-options
 * notice.
 */
package app.login.listeners

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.login.LoginOptions
import com.elleria.app.login.fragments.EnterEmailFragment
import com.elleria.configs.LoadingStatus
import com.elleria.utils.uiutils.UIUtils

// kind 0 reacts to email input changes, kind 1 to the loading status, any other kind to the login options
class EnterEmailStateObserver(
    val fragment: EnterEmailFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                fragment.updateSubmitState()
            }
            1 -> {
                val status = value as LoadingStatus
                if (status == LoadingStatus.Loading) {
                    fragment.showLoading()
                } else if (status == LoadingStatus.Loaded) {
                    fragment.onLoadingFinished()
                } else if (status is LoadingStatus.Failed) {
                    fragment.showError(status)
                }
            }
            else -> {
                val loginOptions = value as LoginOptions
                // Phone login shows only when the options allow it and the view model's
                // phoneLoginEnabled is also true.
                val phoneEnabled = loginOptions.phone && fragment.viewModel.phoneLoginEnabled
                val subtitle = fragment.binding.subtitle
                // The subtitle, frame layout and email submit button all follow the code flag. 0
                // is View.VISIBLE and 8 is View.GONE, so hidden methods take no space.
                subtitle.setVisibility(if (loginOptions.code) 0 else 8)
                val frameLayout = fragment.binding.frameLayout
                frameLayout.setVisibility(if (loginOptions.code) 0 else 8)
                val emailSubmitButton = fragment.binding.emailSubmitButton
                emailSubmitButton.setVisibility(if (loginOptions.code) 0 else 8)
                val layoutOkta = fragment.binding.layoutOkta
                layoutOkta.setVisibility(if (loginOptions.okta) 0 else 8)
                val layoutGoogle = fragment.binding.layoutGoogle
                layoutGoogle.setVisibility(if (loginOptions.google) 0 else 8)
                val layoutAzure = fragment.binding.layoutAzure
                layoutAzure.setVisibility(if (loginOptions.azure) 0 else 8)
                val layoutPhone = fragment.binding.layoutPhone
                layoutPhone.setVisibility(if (phoneEnabled) 0 else 8)
                // the "or" divider only makes sense when code login sits next to another option
                val showOr = loginOptions.code && (loginOptions.okta || loginOptions.google || loginOptions.azure || phoneEnabled)
                // Example: with code and google set and the rest off, the divider and both side
                // lines show. With google alone, or code alone, they are hidden.
                val or = fragment.binding.or
                or.setVisibility(if (showOr) 0 else 8)
                val leftOrView = fragment.binding.leftOrView
                leftOrView.setVisibility(if (showOr) 0 else 8)
                val rightOrView = fragment.binding.rightOrView
                rightOrView.setVisibility(if (showOr) 0 else 8)
                // Each LoginOptions value offering no method sends this analytics event and shows
                // the no-options notice below.
                if (!loginOptions.haveLoginOption()) {
                    AnalyticsTracker.trackAction(AnalyticsConstant.signup, "all_login_options_disabled")
                }
                val noLoginOptions = fragment.binding.noLoginOptions
                noLoginOptions.setVisibility(if (loginOptions.haveLoginOption()) 8 else 0)
                // When code login is off, the keyboard is hidden for the email input field.
                if (!loginOptions.code) {
                    UIUtils.hideKeyboardForEditText(fragment.binding.inputEditText)
                }
            }
        }
    }
}
