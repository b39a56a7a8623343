package app.intercom.tasks

import com.elleria.app.intercom.IntercomManager
import com.elleria.app.intercom.telecom.TelecomHelper

internal suspend fun declineCallById(manager: IntercomManager, callId: String) {
    val helper = TelecomHelper.getInstance(manager.context)
    helper.declineCall(callId)
}
