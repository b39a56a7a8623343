/*
 * Runs one of four actions chosen by the integer kind, casting the single target to the type that
 * kind expects. Kind 0 empties the provider's PID set and current PID, 1 clears the nearby-device
 * manager, 2 fires the slider's gesture-end action, and any other kind unbinds the activity's
 * local and remote video containers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.stid.coroutines

import androidx.compose.material3.SliderState
import com.elleria.app.ble.refactoring.BleNearbyDevicesManagerImpl
import com.elleria.app.intercom.IntercomVideoActivity
import com.elleria.app.stid.StidPidsProvider
import kotlinx.coroutines.flow.update

internal class MultiActionSuspendLambda(
    private val kind: Int,
    private val target: Any
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val provider = target as StidPidsProvider
                provider.allPidsMutable.update { emptySet() }
                provider.currentPidMutable.update { null }
            }
            1 -> (target as BleNearbyDevicesManagerImpl).clear()
            2 -> (target as SliderState).gestureEndAction.invoke()
            else -> {
                val activity = target as IntercomVideoActivity
                // When the activity has no service, nothing is unbound.
                activity.service?.unbindViews(
                    activity.binding.localVideoContainer,
                    activity.binding.remoteVideoContainer
                )
            }
        }
    }
}
