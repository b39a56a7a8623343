package app.intercom.tasks

import com.elleria.app.intercom.IntercomManager
import com.elleria.app.intercom.telecom.TelecomHelper
import com.elleria.appcomponent.interfaces.model.IntercomData

internal suspend fun declineCallInstance(manager: IntercomManager, data: IntercomData) {
    val helper = TelecomHelper.getInstance(manager.context)
    helper.declineCall(data.id)
}
