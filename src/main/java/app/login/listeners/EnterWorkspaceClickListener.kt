/*
 * Handles clicks on the enter-workspace screen. Mode 0 tells the view model the user does not know
 * their workspace. Any other mode logs the submit click, disables the submit button and submits
 * the trimmed input text.
 */
package app.login.listeners

import android.view.View
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.login.LoginViewModel
import com.elleria.app.login.fragments.EnterWorkspaceFragment

class EnterWorkspaceClickListener(val fragment: EnterWorkspaceFragment, val mode: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                fragment.viewModel.onDontKnowWorkspaceClicked()
            }
            else -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.signup, "clicked_enter_workspace_submit_button")
                fragment.binding.submitButton.isEnabled = false
                fragment.submitWorkspace(fragment.binding.inputEditText.text.toString().trim())
            }
        }
    }
}
