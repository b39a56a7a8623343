/*
 * As an extension, the call reads tracker.init(component); it hands the tracker to the component's
 * inject, which fills its fields.
 */
package com.elleria.app

import com.elleria.app.analytics.AnalyticsTracker

/**
 * Fills the tracker from the app graph. init must run before any track call, because tracker is
 * lateinit and reading it earlier throws UninitializedPropertyAccessException. Kept beside App
 * (not in AnalyticsTracker) so that AnalyticsTracker, which nearly every screen calls, does not
 * need the whole app graph to compile.
 */
fun AnalyticsTracker.init(component: ApplicationComponent) {
    component.inject(this)
}
