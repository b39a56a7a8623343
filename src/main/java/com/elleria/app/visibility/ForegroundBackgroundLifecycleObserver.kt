/*
 * Turns lifecycle start and stop events into visibility updates on the injected service, then
 * records a foreground or background analytics action for each one.
 */
package com.elleria.app.visibility

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.IAppVisibilityStateService

class ForegroundBackgroundLifecycleObserver(private val visibilityService: IAppVisibilityStateService) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        // The state is updated before tracking, so it has already changed if the tracking call
        // fails.
        visibilityService.changed(false)
        AnalyticsTracker.trackAction(AnalyticsConstant.app, "background")
    }

    /**
     * Consecutive starts each push true; AppVisibilityStateService's distinct stream drops the
     * repeats.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        visibilityService.changed(true)
        AnalyticsTracker.trackAction(AnalyticsConstant.app, "foreground")
    }
}
