/*
 * Exposes three no-argument methods to page JavaScript. Each one only records one admin-dashboard
 * analytics action for a step of the login flow. The object keeps no state, so the page may call
 * them in any order and any number of times.
 */
package app.ui.actions

import android.webkit.JavascriptInterface
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker

object AdminDashboardBridge {
    @JavascriptInterface
    fun doLogin() {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.adminDashboard,
            AnalyticsConstant.A_DO_LOGIN
        )
    }

    @JavascriptInterface
    fun loginCompleted() {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.adminDashboard,
            AnalyticsConstant.A_LOGIN_COMPLETED
        )
    }

    @JavascriptInterface
    fun loginFailed() {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.adminDashboard,
            AnalyticsConstant.A_LOGIN_FAILED
        )
    }
}
