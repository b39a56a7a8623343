/*
 * Reads workspace names from the first emission of the workspaces flow, calls refreshAll, and then
 * reads the names again. Both comma-joined lists are reported as a success analytics action. Any
 * Exception in these steps is parsed into an error type and reported as a failure action instead,
 * and nothing is rethrown.
 */
package overview

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.http.parseExceptionType
import com.elleria.app.overview.OverviewActivity
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun OverviewActivity.fetchAutoLoginWorkspaces() {
    var workspaceListBeforeUpdate = ""
    // Refresh the workspaces and report the lists before and after the refresh
    try {
        // If the flow completes without emitting, the null becomes an empty string. For example,
        // names A and B give "A, B".
        workspaceListBeforeUpdate = multiWorkspaceService.workspacesFlow().firstOrNull()?.joinToString(", ") { it.name } ?: ""
        multiWorkspaceService.refreshAll()
        var workspaceListAfterUpdate = multiWorkspaceService
            .workspacesFlow()
            .firstOrNull()
            ?.joinToString(", ") { it.name }

        AnalyticsTracker.trackAction(
            AnalyticsConstant.workspace,
            "fetch_auto_login_workspaces_success",
            mapOf(
                "before_update_workspaces" to workspaceListBeforeUpdate,
                "after_update_workspaces" to workspaceListAfterUpdate.orEmpty()
            )
        )

    } catch (t: Exception) {
        val errorType = t.parseExceptionType()
        AnalyticsTracker.trackErrorAction(
            AnalyticsConstant.workspace,
            "fetch_auto_login_workspaces_fail",
            errorType.analyticMessage()
        )
    }
}
