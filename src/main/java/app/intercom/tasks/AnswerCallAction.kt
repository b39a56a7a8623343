/*
 * Answers the service's call via TelecomHelper, then hands the first emitted audio type to
 * IntercomFlowCollector(service, 2).
 */
package app.intercom.tasks

import com.elleria.app.intercom.IntercomVideoService
import com.elleria.app.intercom.telecom.TelecomHelper
import kotlinx.coroutines.flow.take

class AnswerCallAction(private val service: IntercomVideoService) {
    suspend fun answer() {
        val helper = TelecomHelper.getInstance(service.applicationContext)
        helper.answerCall(service.data.id)
        // take(1) ends collection after one value, so answer returns once it is handled.
        service.currentAudioType()
            .take(1)
            .collect(IntercomFlowCollector(service, 2))
    }
}
