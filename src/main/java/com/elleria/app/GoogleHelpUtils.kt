/*
 * Records the contact-support action with the stale flag, then lets the current help-center flag
 * pick the support channel.
 */
package com.elleria.app

import android.app.Activity
import app.flow.SwitchedFunction1
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.rx.subscribeDefault

/**
 * Contact support: the in-app help center when the help-center feature is on, else an e-mail to
 * support (SwitchedFunction1 28).
 */
object GoogleHelpUtils {
    fun contactSupport(isAppStale: Boolean, activity: Activity, remoteConfigHelper: IRemoteConfigHelper) {
        AnalyticsTracker.trackAction(AnalyticsConstant.helpCenter, "contact_support", mapOf(AnalyticsConstant.STALE to isAppStale))
        remoteConfigHelper.observeHelpCenterEnabled()
            .firstElement()
            .doOnSuccess { SwitchedFunction1(activity, 28).invoke(it) }
            .subscribeDefault()
    }
}
