/*
 * Looks up the TelecomHelper for the view model's application and passes it the id from the view
 * model's call data; run suspends until declineCall returns.
 */
package app.intercom.tasks

import com.elleria.app.intercom.IntercomAnswerActivityViewModel
import com.elleria.app.intercom.telecom.TelecomHelper

/** Declines the incoming call via TelecomHelper. */
class DeclineCallAction(private val viewModel: IntercomAnswerActivityViewModel) {

    suspend fun run() {
        val helper = TelecomHelper.getInstance(viewModel.getApplication())
        helper.declineCall(viewModel.data.id)
    }
}
