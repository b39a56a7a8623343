/*
 * Handles the welcome screen's two buttons, logging each click to analytics before acting on it.
 */
package app.login.listeners

import android.view.View
import com.common.extensions.lifecycle.event
import app.login.actions.LoginEventHandler
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.login.LoginViewModel
import com.elleria.app.login.fragments.WelcomeFragment

/**
 * Mode 0 starts the sign-in with the workspace screen, and any other value contacts the help
 * center, once the app is known to be up to date (LoginEventHandler 3).
 */
class WelcomeClickListener(val fragment: WelcomeFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel
        when (mode) {
            0 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.signup, "clicked_sign_in_button")
                // The workspace screen goes to screens through the event helper, with no update
                // check first.
                viewModel.screens.event(LoginViewModel.Screen.Workspace)
            }
            else -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.signup, "clicked_contact_help_center")
                // The help-center contact waits on the staleness check; LoginEventHandler with 3
                // receives its answer.
                viewModel.appUpdateService.checkAppStale(LoginEventHandler(viewModel, 3))
            }
        }
    }
}
