/*
 * Runs the steps that follow a refused workspace switch. The options are hidden first. Then, for a
 * profile without auth tokens, the sign-in is tracked and a LaunchLogin action with the profile's
 * name goes to the view model.
 */
package com.elleria.app.ui.workspaceswitch

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.persistence.WorkspaceProfile

/**
 * What follows a refused switch: the options close, and a workspace without tokens asks for
 * sign-in into it.
 */
internal class SwitchWorkspaceFailureCoroutine(
    private val viewModel: SwitchWorkspaceViewModel,
    private val profile: WorkspaceProfile,
) {
    suspend fun run() {
        viewModel.hideOptionsMutable.emit(true)
        if (!profile.hasAuthTokens) {
            AnalyticsTracker.trackAction(AnalyticsConstant.workspace, "event_launch_sso_sign_in")
            viewModel.handleAction(SwitchWorkspaceAction.LaunchLogin(profile.name))
        }
    }
}
