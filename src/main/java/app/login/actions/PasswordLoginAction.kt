/*
 * Logs in with phone and PIN, then stores the tokens, adds the returned workspace and makes it
 * current, and returns success with Unit. These are the same steps LoginTokenHandler runs for
 * kinds 3 and 2. Any exception from these steps becomes a failure Result holding only the mapped
 * message.
 */
package app.login.actions

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.login.LoginService
import com.elleria.http.AuthToken
import com.elleria.persistence.Workspace

suspend fun LoginService.passwordLoginAction(
    phone: String,
    countryCode: String,
    pin: String,
    zone: String
): Result<*> {
    return try {
        val dto = loginApi.loginWithPhone("password", countryCode, pin, phone, zone)
        accessTokenRepository.setToken(
            AuthToken(dto.access_token, dto.refresh_token),
            dto.workspace_id
        )
        AnalyticsTracker.trackAction(
            AnalyticsConstant.workspace, "init_current_workspace",
            mapOf("workspace_id" to dto.workspace_id)
        )
        val ws = Workspace(
            dto.workspace_id,
            dto.workspace_name,
            dto.name ?: "",
            dto.common_user_id
        )
        // The workspace is added before it is made current, the same order LoginTokenHandler keeps
        // for currentWorkspaceFlow's collectors.
        multiWorkspaceService.add(ws)
        prefs.currentWorkspace = dto.workspace_id
        Result.success(Unit)
    } catch (error: Exception) {
        val msg = mapper.mapError(error, "Invalid code")
        Result.failure<Unit>(Exception(msg))
    }
}
