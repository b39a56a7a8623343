package com.elleria.app.ui.workspaceswitch

/**
 * Actions emitted to the view, which performs the corresponding navigation.
 */
sealed class SwitchWorkspaceAction {

    /**
     * Relaunch the splash screen.
     */
    object LaunchSplash : SwitchWorkspaceAction()

    /**
     * Ask the user to log in, optionally into the given workspace.
     */
    data class LaunchLogin(val workspace: String? = null): SwitchWorkspaceAction()

    /**
     * Logout from the current workspace
     */
    object LogoutUser: SwitchWorkspaceAction()
}
