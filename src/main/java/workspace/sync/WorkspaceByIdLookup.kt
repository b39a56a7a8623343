package workspace.sync

import com.elleria.app.workspaces.MultiWorkspacesService
import com.elleria.persistence.Workspace
import com.elleria.persistence.backward_compatibility.Optional

/** Resolves the workspace whose id is held by the given [Optional]. */
class WorkspaceByIdLookup(private val service: MultiWorkspacesService) : (Optional<Long>) -> Workspace? {
    override fun invoke(workspaceId: Optional<Long>): Workspace? {
        // Expects the Optional to hold an id. Its value is passed straight to the repository
        // lookup.
        return service.workspaceRepository.getById(workspaceId.get())
    }
}
