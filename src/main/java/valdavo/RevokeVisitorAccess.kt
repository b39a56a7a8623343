/*
 * After a successful revoke, logs it and signals the deletion, then resets pagination before
 * loading a page so the list reloads from the reset position.
 */
package valdavo

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.pin.presentation.valdavo.PinListViewModel

suspend fun revokeVisitorAccess(lockId: Long, viewModel: PinListViewModel) {
    AnalyticsTracker.trackAction(
        AnalyticsConstant.valdavo,
        AnalyticsConstant.A_VISITORS_REVOKE,
        mapOf("ID" to lockId)
    )
    viewModel.hasLockDeleted.emit(true)
    viewModel.resetPagination()
    viewModel.loadPage()
}
