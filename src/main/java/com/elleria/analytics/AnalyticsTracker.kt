/*
 * Sends analytics events to Segment through one Analytics client, which is built in the
 * constructor and registered as the library's singleton. Every action and page view starts from a
 * fresh snapshot of the metrics supplier, and caller properties are layered on top, so a caller
 * key replaces a supplied metric of the same name. The Analytic.Action overloads forward the
 * action's value to the string overloads, and error actions end in trackAction after the
 * properties are marked as an error.
 */
package com.elleria.analytics

import android.content.Context
import androidx.core.util.Supplier
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.elleria.appcomponent.interfaces.Analytic
import com.elleria.appcomponent.interfaces.IAnalyticsTracker

class AnalyticsTracker(
    context: Context,
    key: String,
    private val metricsSupplier: Supplier<Map<String, Any?>>
) : IAnalyticsTracker {

    /**
     * Lifecycle events and screen views are recorded by the library itself, in addition to the
     * explicit calls below.
     */
    private val analytics: Analytics =
        Analytics.Builder(context, key).trackApplicationLifecycleEvents()
            .recordScreenViews().build()

    init {
        Analytics.setSingletonInstance(analytics)
    }

    override fun trackAction(tag: Analytic.Tag, action: Analytic.Action, properties: Map<String, Any?>?) {
        trackAction(tag, action.value, properties)
    }

    override fun trackErrorAction(
        tag: Analytic.Tag,
        action: Analytic.Action,
        message: String?,
        properties: Map<String, Any?>?
    ) {
        trackErrorAction(tag, action.value, message, properties)
    }

    override fun trackErrorAction(
        tag: Analytic.Tag,
        action: String,
        message: String?,
        properties: Map<String, Any?>?
    ) {
        val trackPropertiesMap = HashMap<String, Any?>()
        properties?.let { trackPropertiesMap.putAll(properties) }
        // Set after putAll, so a caller-supplied "type" entry is always replaced by the error
        // marker.
        trackPropertiesMap[TYPE_KEY] = ERROR_TYPE
        // A null message adds no error_msg key rather than a null value.
        message?.let { trackPropertiesMap[ERROR_MSG_KEY] = message }
        this.trackAction(tag, action, trackPropertiesMap)
    }

    override fun trackAction(tag: Analytic.Tag, action: String, properties: Map<String, Any?>?) {
        val trackProperties = buildMetricsProperties()
        properties?.let {
            it.entries.forEach { entry ->
                val value = if (entry.value is Long) {
                    (entry.value as Long).toString()
                } else {
                    entry.value
                }
                trackProperties.put(entry.key, value)
            }
        }
        // Put last, so it overrides any "action" key coming from the metrics or from the caller.
        trackProperties.put("action", action)
        analytics.track(tag.value, trackProperties)
    }

    private fun buildMetricsProperties(): Properties {
        val trackProperties = Properties()
        // The supplier is queried on every call, so each event carries the metrics current at that
        // moment.
        metricsSupplier.get().entries.forEach { trackProperties.put(it.key, it.value) }
        return trackProperties
    }

    override fun trackPageView(pageName: String) {
        val trackProperties = buildMetricsProperties()
        analytics.screen(pageName, trackProperties)
    }

    /**
     * Without a workspace id the user is identified by id alone, with no traits.
     */
    override fun trackUser(userId: Long, workspaceId: Long?) {
        if (workspaceId != null) {
            analytics.identify(
                userId.toString(),
                Traits().putValue("workspaceId", workspaceId.toString()),
                null
            )
        } else analytics.identify(userId.toString())
    }


}
