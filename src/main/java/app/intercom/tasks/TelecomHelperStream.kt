package app.intercom.tasks

import com.elleria.app.intercom.IntercomVideoService
import com.elleria.app.intercom.telecom.TelecomHelper
import kotlinx.coroutines.flow.FlowCollector

suspend fun telecomHelperStream(collectorRef: FlowCollector<in TelecomHelper>, service: IntercomVideoService) {
    val helper = TelecomHelper.getInstance(service.applicationContext)
    collectorRef.emit(helper)
}
