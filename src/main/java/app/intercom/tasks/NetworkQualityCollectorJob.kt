package app.intercom.tasks

import com.elleria.app.intercom.IntercomVideoActivity

suspend fun collectNetworkQuality(activity: IntercomVideoActivity) {
    val service = activity.service ?: return
    val networkQualityFlow = service.networkQualityLevel ?: return
    networkQualityFlow.collect(NetworkQualityCollector(activity))
}
