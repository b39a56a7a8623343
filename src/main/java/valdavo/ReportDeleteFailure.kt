/*
 * Logs a failed visitor revoke with the error message and the id under "ID", then publishes a
 * failed loading status whose message falls back to empty.
 */
package valdavo

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.pin.presentation.valdavo.PinListViewModel
import com.elleria.configs.LoadingStatus

suspend fun reportDeleteFailure(error: Throwable, lockId: Long, viewModel: PinListViewModel) {
    AnalyticsTracker.trackErrorAction(
        AnalyticsConstant.valdavo,
        AnalyticsConstant.A_VISITORS_REVOKE,
        error.message,
        mapOf("ID" to lockId)
    )
    viewModel.loadingStatus.emit(
        LoadingStatus.Failed(error.message ?: "")
    )
}
