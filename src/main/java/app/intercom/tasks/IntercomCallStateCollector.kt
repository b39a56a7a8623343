/*
 * Feeds each callFailureFlow value to IntercomFlowCollector(service, 1); suspends until that flow
 * completes.
 */
package app.intercom.tasks

import com.elleria.app.intercom.IntercomVideoService

class IntercomCallStateCollector(private val service: IntercomVideoService) {
    suspend fun collect() {
        service.callFailureFlow.collect(IntercomFlowCollector(service, 1))
    }
}
