/*
 * Feeds Play Core install-state updates into a coroutine channel, one AppUpdateResult per update.
 * trySend never suspends, so an update that meets a full or closed channel is dropped rather than
 * waited on.
 */
package jd

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.ktx.AppUpdateResult
import kotlinx.coroutines.channels.ProducerScope

/**
 * The install-state listener of an update flow (kind 11 app.dispatch.MultiTypeHolder registers
 * it): a downloaded update is offered as Downloaded, any other state as InProgress.
 */
class UpdateStateListener(
    private val scope: ProducerScope<AppUpdateResult>,
    private val manager: AppUpdateManager
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        // Only DOWNLOADED is singled out; pending, downloading, failed or canceled states all go
        // out as InProgress carrying the state itself.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            scope.trySend(AppUpdateResult.Downloaded(manager))
        } else {
            scope.trySend(AppUpdateResult.InProgress(state))
        }
    }
}
