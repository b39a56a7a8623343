package app.intercom.tasks

import com.elleria.app.intercom.IntercomAnswerBeforeVideoActivity
import com.elleria.app.intercom.telecom.TelecomHelper

suspend fun declineCallOnActivity(activity: IntercomAnswerBeforeVideoActivity) {
    val helper = TelecomHelper.getInstance(activity.applicationContext)
    helper.declineCall(activity.data.id)
}
