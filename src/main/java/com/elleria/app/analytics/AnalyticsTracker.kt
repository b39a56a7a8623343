/*
 * Exposes static helpers that forward tag and action, error, page-view and user events unchanged
 * to one injected IAnalyticsTracker. That tracker is held by a single lazily created
 * AnalyticsTracker, so callers never keep a reference of their own.
 */
package com.elleria.app.analytics

import com.elleria.appcomponent.interfaces.Analytic
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import javax.inject.Inject

/**
 * Every call goes through the companion object. App fills tracker through init (AnalyticsTrackerInit
 * .kt) before any track call, because tracker is lateinit and reading it earlier throws
 * UninitializedPropertyAccessException.
 */
class AnalyticsTracker {

    /**
     * The no-argument constructor never sets this, so it must be injected into INSTANCE before any
     * helper below runs.
     */
    @Inject
    lateinit var tracker: IAnalyticsTracker

    companion object {

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still share one
         * instance.
         */
        val INSTANCE by lazy { AnalyticsTracker() }

        fun trackAction(tag: Analytic.Tag, action: String, properties: Map<String, Any?>? = null) {
            INSTANCE.tracker.trackAction(tag, action, properties)
        }
        fun trackErrorAction(tag: Analytic.Tag, action: String, message: String? = null, properties: Map<String, Any?>? = null) {
            INSTANCE.tracker.trackErrorAction(tag, action, message, properties)
        }

        fun trackAction(tag: Analytic.Tag, action: Analytic.Action, properties: Map<String, Any?>? = null) {
            INSTANCE.tracker.trackAction(tag, action, properties)
        }
        /**
         * Unlike the String overload, errorMessage has no default and must be passed, even as
         * null.
         */
        fun trackErrorAction(tag: Analytic.Tag, action: Analytic.Action, errorMessage: String?, properties: Map<String, Any?>? = null) {
            INSTANCE.tracker.trackErrorAction(tag, action, errorMessage, properties)
        }

        fun trackPageView(pageName: String) {
            INSTANCE.tracker.trackPageView(pageName)
        }

        fun trackUser(userId: Long, workspaceId: Long?) {
            INSTANCE.tracker.trackUser(userId, workspaceId)
        }
    }
}
