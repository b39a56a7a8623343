/*
 * Suspends while collecting the service's participant-connected flow, handing each emission to an
 * IntercomStateCollector for the same service.
 */
package app.intercom.tasks

import com.elleria.app.intercom.IntercomStateCollector
import com.elleria.app.intercom.IntercomVideoService

class CallStateCollectorTask(
    private val service: IntercomVideoService,
) {
    suspend fun execute() {
        service.participantConnectedFlow.collect(IntercomStateCollector(service))
    }
}
