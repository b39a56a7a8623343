/*
 * Cancels the service's current outgoing call through the shared TelecomHelper, naming the call by
 * the id held in the service's call data.
 */
package app.intercom.tasks

import com.elleria.app.intercom.IntercomVideoService
import com.elleria.app.intercom.telecom.TelecomHelper

class CancelCallTask(
    private val service: IntercomVideoService,
) {
    suspend fun execute() {
        val telecomHelper = TelecomHelper.getInstance(service.applicationContext)
        val outgoingCallId = service.data.id
        telecomHelper.cancelCall(outgoingCallId)
    }
}
