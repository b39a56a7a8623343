/*
 * Records user identity, page views, and successful or failed actions for analytics, with each
 * action overload accepting either an Analytic.Action or a raw String.
 */
package com.elleria.appcomponent.interfaces

interface IAnalyticsTracker {

    //
    // Identify user
    //

    fun trackUser(userId: Long, workspaceId: Long?)

    //
    // Track pages
    //

    fun trackPageView(pageName: String)

    //
    // Track success actions
    //

    fun trackAction(tag: Analytic.Tag, action: Analytic.Action, properties: Map<String, Any?>? = null)

    /**
     * String overload for actions with no predefined Analytic.Action; properties default to null.
     */
    fun trackAction(tag: Analytic.Tag, action: String, properties: Map<String, Any?>? = null)

    //
    // Track Error/Exception
    //

    fun trackErrorAction(tag: Analytic.Tag, action: Analytic.Action, message: String? = null, properties: Map<String, Any?>? = null)

    /**
     * Both message and properties are optional and default to null.
     */
    fun trackErrorAction(tag: Analytic.Tag, action: String, message: String? = null, properties: Map<String, Any?>? = null)
}
