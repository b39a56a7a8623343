/*
 * Handles a token response from the login API according to a kind code. Kinds 0, 1 and codes above
 * 3 hand it to processTokenResponse. Kind 2 records the response's workspace and selects it, and
 * kind 3 stores the access and refresh tokens for that workspace. The return type differs per
 * kind, so callers such as FunctionDispatcher pass the value on untyped.
 */
package app.login.actions

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.login.LoginService
import com.elleria.http.AuthToken
import com.elleria.http.TokenResponseDTO
import com.elleria.persistence.Workspace
import io.reactivex.Single

class LoginTokenHandler(
    private val loginService: LoginService,
    private val kind: Int
) : (TokenResponseDTO) -> Any {

    override fun invoke(dto: TokenResponseDTO): Any = when (kind) {
        0 -> loginService.processTokenResponse(dto)
        1 -> loginService.processTokenResponse(dto)
        2 -> {
            AnalyticsTracker.trackAction(
                AnalyticsConstant.workspace,
                "init_current_workspace",
                mapOf("workspace_id" to dto.workspace_id)
            )
            val ws = Workspace(
                dto.workspace_id,
                dto.workspace_name,
                dto.name ?: "",
                dto.common_user_id
            )
            // The row goes in first: currentWorkspaceFlow's collectors look the new id up at once.
            loginService.multiWorkspaceService.add(ws)
            loginService.prefs.currentWorkspace = dto.workspace_id
            // Kind 2 returns the unchanged DTO wrapped in a Single after the workspace is stored
            // and selected.
            Single.just(dto)
        }
        3 -> {
            loginService.accessTokenRepository.setToken(
                AuthToken(dto.access_token, dto.refresh_token),
                dto.workspace_id
            )
            Unit
        }
        else -> loginService.processTokenResponse(dto)
    }
}
