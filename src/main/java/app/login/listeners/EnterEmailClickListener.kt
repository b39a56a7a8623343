/*
 * Handles clicks on the enter-email screen, and the constructor's mode chooses the action for each
 * listener instance. Mode 0 requests a code for the typed email. Mode 1 passes the trimmed email
 * to the view model as a have-a-code tap. Modes 2 to 4 each start one sign-in flow and observe its
 * result with the fragment's emailHelper. Any other mode logs an analytics event and switches to
 * phone login.
 */
package app.login.listeners

import android.view.View
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.login.fragments.EnterEmailFragment
import tracking.AnalyticsEvents

class EnterEmailClickListener(val fragment: EnterEmailFragment, val mode: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.signup, "clicked_enter_email_submit_button")
                // The button is disabled before requestCode runs, so a second tap cannot send
                // another request; nothing in this listener enables it again.
                fragment.binding.emailSubmitButton.isEnabled = false

                // Unlike mode 1, this mode passes the email text as typed, without trimming.
                fragment.requestCode(email = fragment.binding.inputEditText.text.toString())
            }
            1 -> {
                fragment.viewModel.onHaveEmailCodeTapped(email = fragment.binding.inputEditText.text.toString().trim())
            }
            2 -> {
                // Observation is tied to the fragment's view lifecycle, so it stops when the view
                // is destroyed.
                fragment.viewModel.onOktaLoginTapped().observe(fragment.viewLifecycleOwner, fragment.emailHelper)
            }
            3 -> {
                fragment.binding.inputEditText.clearFocus()
                // Clearing focus first takes focus off the email field before the sign-in flow
                // starts.
                fragment.viewModel.onGoogleLoginTapped().observe(fragment.viewLifecycleOwner, fragment.emailHelper)
            }
            4 -> {
                fragment.viewModel.onAzureLoginTapped().observe(fragment.viewLifecycleOwner, fragment.emailHelper)
            }

            else -> {
                AnalyticsEvents.trackWithProperty(
                    "screen",
                    "enter_email",
                    AnalyticsTracker.Companion,
                    AnalyticsConstant.signup,
                    "sign_in_with_phone_clicked"
                )
                // The analytics event above is logged before the view model is told to switch to
                // phone login.
                fragment.viewModel.onLoginWithPhoneTapped()
            }

        }
    }
}
