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
        // The check completes asynchronously. Any status other than STALE is treated as not stale
        // when opening support.
        appUpdateService.checkAppStale { staleStatus ->
            val isAppStale = staleStatus == AppUpdateStatusEnum.STALE
            GoogleHelpUtils.contactSupport(isAppStale, activity, remoteConfigHelper)
        }
    }
}
