/*
 * Handles an RxJava error for two separate flows chosen by tag: tag 0 reports a failed visitor
 * revoke on the pin list view model, while any other tag turns a remote unlock error into a failed
 * Unlock result.
 */
package valdavo

import androidx.lifecycle.viewModelScope
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.pin.presentation.valdavo.PinListViewModel
import com.elleria.app.remoteunlock.RemoteUnlockService
import com.elleria.bluetoothapi.Unlock
import io.reactivex.functions.Function
import kotlinx.coroutines.launch

/**
 * Error handler whose [receiver] is either a [PinListViewModel] or a [RemoteUnlockService],
 * depending on [tag].
 */
class RemoteUnlockErrorMapper(
    private val receiver: Any,
    private val unlockId: Long,
    private val tag: Int,
) : Function<Throwable, Any> {
    override fun apply(p1: Throwable): Any {
        when (tag) {
            // Launches the report in viewModelScope and returns Unit, so the mapped value carries
            // no information.
            0 -> {
                val viewModel = receiver as PinListViewModel
                return viewModel.viewModelScope.launch {
                    reportDeleteFailure(p1, unlockId, viewModel)
                }.let {}
            }
            else -> {
                val service = receiver as RemoteUnlockService
                // The mapped string is both logged as the analytics error and stored on the
                // returned Unlock.
                val remoteUnlockError: String = service.mapper.mapError(p1)
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.locks,
                    "remote_unlock_fail",
                    remoteUnlockError
                )
                return Unlock(unlockId, Unlock.Status.FAILED, remoteUnlockError)
            }
        }
    }
}
