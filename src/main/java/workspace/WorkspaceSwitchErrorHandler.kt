/*
 * Serves two roles, picked by mode. Mode 0 handles a failed switch to profile: it logs an error
 * event carrying the message and the workspace id, then starts SwitchWorkspaceFailureCoroutine.
 * Any other mode receives the current workspace id wrapped in an Optional. It returns a
 * Completable that either rejects the switch or stores profile as current through
 * SwitchWorkspaceRunnable mode 0.
 */
package workspace

import androidx.lifecycle.viewModelScope
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceFailureCoroutine
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceViewModel
import com.elleria.persistence.WorkspaceProfile
import com.elleria.persistence.backward_compatibility.Optional
import io.reactivex.Completable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class WorkspaceSwitchErrorHandler(
    val profile: WorkspaceProfile,
    val viewModel: SwitchWorkspaceViewModel,
    val mode: Int
) : (Any?) -> Any? {
    override fun invoke(
        arg: Any?
    ): Any? {
        return when (mode) {
            0 -> {
                val err = arg as Throwable
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.workspace,
                    "switch_workspace_error",
                    err.message, mapOf(
                        "workspace_id" to profile.id
                    )
                )
                // Launching in viewModelScope ties the recovery coroutine to the view model, so it
                // is cancelled if the view model is cleared. invoke returns at once without
                // waiting for it.
                viewModel.viewModelScope.launch { SwitchWorkspaceFailureCoroutine(viewModel, profile).run() }
                Unit
            }
            else -> {
                val optWorkspaceId = arg as Optional<Long>
                // The same-workspace check comes first, so a profile that is already current is
                // rejected even if it has auth tokens. For example, a current id of 5 and a
                // profile id of 5 give the "Already in this workspace" error.
                if (optWorkspaceId.isPresent() && optWorkspaceId.get() == profile.id)
                    Completable.error(IllegalStateException("Already in this workspace"))
                else if (profile.hasAuthTokens)
                    // fromAction delays the preference write until subscription, and any exception
                    // thrown there becomes the Completable's error.
                    Completable.fromAction(
                        SwitchWorkspaceRunnable(
                            0,
                            viewModel,
                            profile
                        )
                    )
                else
                    Completable.error(IllegalStateException("Workspace not authenticated, needs log in"))
            }
        }
    }
}
