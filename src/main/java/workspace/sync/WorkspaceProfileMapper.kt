/*
 * Builds display profiles from stored workspaces, in input order. All users are loaded once, and
 * each workspace is joined with the first user whose workspace id matches. Each profile also marks
 * whether it is the current workspace and whether its access token has tokens.
 */
package workspace.sync

import com.elleria.app.workspaces.MultiWorkspacesService
import com.elleria.persistence.Workspace
import com.elleria.persistence.WorkspaceProfile
import com.elleria.utils.uiutils.extension.isFalse
import com.elleria.utils.uiutils.extension.isNull
import com.elleria.utils.uiutils.extension.isTrue

class WorkspaceProfileMapper(private val service: MultiWorkspacesService) : (List<Workspace>) -> List<WorkspaceProfile> {
    override fun invoke(workspaces: List<Workspace>): List<WorkspaceProfile> {
        val users = service.userProfileRepository.getAllUsers()
        return workspaces.map {
            val user = users.firstOrNull { user-> user.workspaceId == it.id }
            // Email is kept only when isEmailDummy is false. The phone is shown as "+code number"
            // when a number is present. An empty display name falls back to the name.
            WorkspaceProfile(
                    it.id, it.name,
                    it.id == service.prefs.currentWorkspace,
                    if (user?.isEmailDummy.isFalse()) user?.email else null,
                    if (!user?.intercomPhoneNumber.isNull()) {"+${user?.intercomCountryCode} ${user?.intercomPhoneNumber}"} else null,
                    service.accessTokenRepository.getAccessToken(it.id)?.hasTokens().isTrue(),
                    it.displayName.ifEmpty { it.name }
            )
        }
    }
}
