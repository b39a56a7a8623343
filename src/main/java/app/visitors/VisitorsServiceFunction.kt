/*
 * Picks one visitors step by kind. The steps convert list responses into paginated VisitorAccess
 * models, push single accesses into the cache, fetch and read the archived count, and load one
 * access with the current user's id.
 */
package app.visitors

import com.common.models.PaginatedDataModel
import com.elleria.app.api.VisitorAccessByIdResponseDTO
import com.elleria.app.api.VisitorsResponseDTO
import com.elleria.app.visitors.VisitorsService
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.persistence.VisitorAccess

internal class VisitorsServiceFunction(
    val service: VisitorsService,
    val kind: Int
) : (Any) -> Any {
    override operator fun invoke(input: Any): Any = when (kind) {
        0 -> {
            ((input as VisitorsResponseDTO).data.visitor_passes.map {
                // List items are converted with a null second argument, unlike the by-id kind,
                // which passes the user id.
                service.toVisitorAccess(it, null)
            })
                .let {
                    Result.Success(
                        PaginatedDataModel(
                            input.metadata.has_next,
                            it
                        )
                    )
                }
        }

        // Leaving out the hasMore flags keeps the cache's pagination state unchanged.
        1 -> service.accessCache.updateAccesses(listOf(input as VisitorAccess))

        2 ->
            (input as UserData).let {
                // One item of the first page (per_page 1, page 1); kind 3 reads only the total
                // count from such a response.
                service.api.getList(
                    "no",
                    it.workspaceId,
                    1,
                    1,
                    it.userId
                )
            }

        3 -> {
            (input as VisitorsResponseDTO).let {
                service.hasArchivedRelay.accept(it.metadata.total_count > 0)

                // codeCountRelay emits only on a change. With archivedCount 4, a total of 4 emits
                // nothing, while a total of 5 stores 5 and emits (activeCount, 5).
                // hasArchivedRelay emits every time.
                if (service.archivedCount != it.metadata.total_count) {
                    service.archivedCount = it.metadata.total_count
                    service.codeCountRelay.accept(service.activeCount to service.archivedCount)
                }
            }
        }

        else -> (input as VisitorAccessByIdResponseDTO).let { dto ->
            // ActionDispatcher 26's mapping: the profile's user id decides isOwner.
            service.profileService.getCurrentUserProfile().map { user -> service.toVisitorAccess(dto.data, user.id) }
        }

    }

}
