/*
 * Runs an auto-login sync for each unique workspace in turn. It records a start event, requests
 * the auto-login workspaces with that workspace's token, then passes the result to the service's
 * refresh handler.
 */
package workspace.sync

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.workspaces.MultiWorkspacesService

suspend fun autoLoginSyncLambda(
    service: MultiWorkspacesService
) {
    val workspaces = service.getUniqueWorkspaces()
    for (workspace in workspaces) {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.workspace, "auto_login_sync_started", mapOf(
                "company_id" to workspace.id
            )
        )
        // The token is looked up inside the block, so each run of it reads the repository's
        // current token.
        val serviceResult = service.apiWithRefreshHandler.execute(workspace.id) {
            val accessToken = service.accessTokenRepository.getAccessToken(workspace.id)
            val bearerToken = accessToken?.getBearerToken() ?: ""
            service.workspacesApi.getAutoLoginWorkspaces(bearerToken)
        }
        service.handleRefreshApiResponse(serviceResult, workspace)
    }
}
