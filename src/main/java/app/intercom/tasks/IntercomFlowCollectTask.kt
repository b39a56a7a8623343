/*
 * Collects remote-video-received emissions into an IntercomFlowCollector in mode 0, suspending
 * while the flow runs.
 */
package app.intercom.tasks

import com.elleria.app.intercom.IntercomVideoService

class IntercomFlowCollectTask(
    private val service: IntercomVideoService,
) {
    suspend fun execute() {
        service.remoteVideoReceivedFlow.collect(IntercomFlowCollector(service, 0))
    }
}
