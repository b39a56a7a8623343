/*
 * Joins the service's call if one exists; an SLCustomException while joining is tracked with call,
 * door and provider details, then the call is closed.
 */
package app.intercom.tasks

import com.elleria.app.intercom.IntercomVideoService
import com.elleria.app.intercom.SLCustomException

class CallJoinTask(private val service: IntercomVideoService) {
    suspend fun join() {
        try {
            val call = service.call
            // With no call, nothing happens and nothing is logged; other exception types are not
            // caught.
            if (call != null) {
                call.join()
            }
        } catch (e: SLCustomException) {
            val data = service.data
            service.eventLogger.trackErrorAction(
                e.type.analyticMessage(),
                mapOf(
                    "call_id" to data.id,
                    "door_id" to data.accessPointId,
                    "provider_type" to data.type,
                ),
            )
            service.closeCall()
        }
    }
}
