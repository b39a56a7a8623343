/*
 * Signals readiness by emitting Unit to the service's onCallReady flow.
 */
package app.intercom.tasks

import com.elleria.app.intercom.IntercomVideoService

class CallReadySignalEmitter(private val service: IntercomVideoService) {
    suspend fun emit() {
        service.onCallReady.emit(Unit)
    }
}
