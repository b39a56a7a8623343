/*
 * Acts on combined STID flow values according to kind. Kind 0 turns a permission triple into a
 * status and passes it to the relay. Kind 1 emits whether the feature is enabled and a current PID
 * exists. Any other kind starts STID only when all three flags are true, and otherwise stops it.
 */
package app.stid.coroutines

import com.elleria.app.stid.StidService
import com.elleria.app.stid.TAG
import com.elleria.appcomponent.interfaces.StidPermissionStatus
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.FlowCollector

internal class StidFlowCollector(
    private val kind: Int,
    private val service: StidService
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val (hasPermission, enabled, hasPids) = value as Triple<Boolean, Boolean, Boolean>
                // The enabled-and-PIDs check comes first, so a held permission is ignored when
                // either is missing: for example, (true, false, true) gives IGNORE.
                val status = when {
                    !(enabled && hasPids) -> StidPermissionStatus.IGNORE
                    hasPermission -> StidPermissionStatus.GRANTED
                    else -> StidPermissionStatus.REJECTED
                }

                SentryLogcatAdapter.e(TAG, "setup: permissionStatus=$status")
                service.permissionStatusRelay.accept(status)
            }
            1 -> {
                val (enabled, pid) = value as Pair<Boolean, String?>
                val isEnabled = enabled and (pid != null)
                SentryLogcatAdapter.e(TAG, "setup: isEnabled=$isEnabled")
                service.enabledFlow.emit(isEnabled)
            }
            else -> {
                val (hasPermission, enabled, hasPids) = value as Triple<Boolean, Boolean, Boolean>
                if (enabled && hasPids && hasPermission) {
                    service.startStid()
                } else {
                    service.stopStid()
                }
            }
        }
    }
}
