package app.intercom.tasks

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker

class IntercomAnalytics {

    private val extras = mutableMapOf<String, Any>()

    fun putExtra(value: Any, key: String) {
        extras[key] = value
    }

    fun trackErrorAction(
        message: String?,
        data: Map<String, Any?>?,
    ) {
        AnalyticsTracker.trackErrorAction(
            AnalyticsConstant.intercom,
            "video_service_on_command",
            message,
            LinkedHashMap<String, Any?>().also {
                it.putAll(extras)
                if (data != null) {
                    it.putAll(data)
                }
            },
        )
    }

    fun trackAction(
        action: String,
        data: Map<String, Any?>?,
    ) {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.intercom,
            action,
            LinkedHashMap<String, Any?>().also {
                it.putAll(extras)
                if (data != null) {
                    it.putAll(data)
                }
            },
        )
    }
}
