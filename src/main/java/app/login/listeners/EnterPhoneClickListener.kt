/*
 * Handles clicks on the enter-phone screen, with the mode chosen at construction. Mode 0 is the
 * cancel action: it logs an analytics event and pops the back stack. Any other mode is the
 * send-code action: it logs the selected country code and asks the login view model to send a
 * verification code to the typed number.
 */
package app.login.listeners

import android.view.View
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.login.LoginViewModel
import com.elleria.app.login.fragments.EnterPhoneFragment
import tracking.AnalyticsEvents
import util.MapUtils

class EnterPhoneClickListener(val fragment: EnterPhoneFragment, val mode: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                AnalyticsEvents.trackWithProperty(
                    "screen",
                    "enter_phone",
                    AnalyticsTracker.Companion,
                    AnalyticsConstant.signup,
                    "on_login_with_phone_canceled"
                )
                // Popping the parent's back stack returns to the fragment that was shown before
                // this screen.
                fragment.parentFragmentManager.popBackStack()
            }
            else -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.signup,
                    "send_verification_code_clicked",
                    MapUtils.mapOf(
                        "screen" to "enter_phone",
                        "country_code" to fragment.binding.countryCodePicker.selectedItem.toString()
                    )
                )

                // The selected item's string form becomes the country code, the same value tracked
                // above. The phone text is passed exactly as typed, with no trimming or
                // formatting.
                val countryCode = fragment.binding.countryCodePicker.selectedItem.toString()
                val phone = fragment.binding.phoneNumberInput.text.toString()

                fragment.loginViewModel.sendPhoneVerificationCode(
                    phoneNumber = phone,
                    countryCode = countryCode
                )
            }
        }
    }
}
