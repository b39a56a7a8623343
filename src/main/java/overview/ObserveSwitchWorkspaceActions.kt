/*
 * Maps each switch-workspace action to navigation: login, with the SSO workspace extra only when
 * it is non-null; splash, followed by finishing this activity; or a logout signal on the shared
 * event flow. Collection suspends for as long as the action flow runs.
 */
package overview

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.elleria.app.login.LoginActivity
import com.elleria.app.overview.OverviewActivity
import com.elleria.app.splash.SplashActivity
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceAction
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal suspend fun OverviewActivity.observeSwitchWorkspaceActions() {
    // Observe switch workspace actions
    switchWorkspaceViewModel.actionFlow.onEach { action ->
        when (action) {
            is SwitchWorkspaceAction.LaunchLogin -> {
                val i = Intent(this, LoginActivity::class.java)
                action.workspace?.let { i.putExtra("extra_sso_workspace_name", it) }
                startActivity(i)
            }
            is SwitchWorkspaceAction.LaunchSplash -> {
                startActivity(Intent(this, SplashActivity::class.java))
                finish()
            }
            is SwitchWorkspaceAction.LogoutUser -> {
                // The emit runs in its own lifecycle-scoped coroutine, so a suspending emit does
                // not hold up handling of later actions.
                lifecycleScope.launch {
                    sharedEventFlow.emit(Unit)
                }
            }
        }
    }.collect()
}
