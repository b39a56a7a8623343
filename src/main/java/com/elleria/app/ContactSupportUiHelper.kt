package com.elleria.app

import android.app.Activity
import com.elleria.app.inappupdate.AppUpdateService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper

object ContactSupportUiHelper {

    fun startContactSupport(
        appUpdateService: AppUpdateService,
        activity: Activity,
        remoteConfigHelper: IRemoteConfigHelper,
    ) {
        // The check completes asynchronously and reports whether an update is due.
        appUpdateService.checkAppStale { isAppStale ->
            GoogleHelpUtils.contactSupport(isAppStale, activity, remoteConfigHelper)
        }
    }
}
