/*
 * Turns a UserData input into a request for one page of visitors at the stored offset and limit. A
 * success hook hands the page to a VisitorPageHandler.
 */
package app.visitors

import app.doors.ui.ActionConsumer
import com.elleria.app.visitors.VisitorsService

internal class VisitorPageFunction(
    val service: VisitorsService,
    val offset: Int,
    val limit: Int,
    val kind: Int
) : (Any) -> Any {
    /**
     * Kind 0 passes "yes" with handler kind 0 and action 27; any other kind passes "no" with
     * handler kind 1 and action 28. Input other than UserData throws ClassCastException.
     */
    operator override fun invoke(input: Any): Any = when (kind) {
        0 -> (input as UserData).let { userData ->
            service.api.getList(
                "yes", userData.workspaceId, offset, limit, userData.userId
            ).doOnSuccess(
                ActionConsumer(
                    VisitorPageHandler(
                        limit, service, userData.userId, 0
                    ), 27
                )
            )
        }

        else -> (input as UserData).let { userData ->
            service.api.getList(
                "no", userData.workspaceId, offset, limit, userData.userId
            ).doOnSuccess(
                ActionConsumer(
                    VisitorPageHandler(
                        limit, service, userData.userId, 1
                    ), 28
                )
            )
        }

    }

}
