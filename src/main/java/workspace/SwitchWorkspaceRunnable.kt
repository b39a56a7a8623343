/*
 * Wraps the side effects of a workspace switch in an RxJava Action, with the branch picked by
 * mode. Mode 0 stores the chosen workspace id as current. Mode 1 reports success, requests an FCM
 * token upload and relaunches through splash. Any other mode cancels a pending image load.
 */
package workspace

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceAction
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceViewModel
import com.elleria.imageloader.ImageLoader
import com.elleria.persistence.WorkspaceProfile
import io.reactivex.functions.Action

internal class SwitchWorkspaceRunnable(
    val mode: Int,
    val target: Any?,
    val payload: Any?
) : Action {
    /**
     * This constructor builds the mode 1 success action; it takes payload first and passes it to
     * the primary constructor in the third position.
     */
    constructor(payload: WorkspaceProfile, target: SwitchWorkspaceViewModel) : this(
        1, target, payload
    )

    /**
     * The casts depend on mode. Modes 0 and 1 need a SwitchWorkspaceViewModel target and a
     * WorkspaceProfile payload; other modes need an ImageLoader target and an ImageRequest
     * payload. A mismatch throws ClassCastException, which Completable.fromAction turns into an
     * error signal.
     */
    override fun run() {
        when (mode) {
            0 -> {
                (target as SwitchWorkspaceViewModel).prefs.currentWorkspace = (payload as WorkspaceProfile).id
                payload.id
            }
            1 -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.workspace,
                    "switch_workspace_success",
                    mapOf("workspace_id" to (payload as WorkspaceProfile).id)
                )
                val viewModel = target as SwitchWorkspaceViewModel
                viewModel.workManagerService.uploadFCMToken()
                viewModel.handleAction(SwitchWorkspaceAction.LaunchSplash)
            }
            else -> (target as ImageLoader).picasso.cancelRequest((payload as ImageLoader.ImageRequest).imageView)
        }
    }
}
