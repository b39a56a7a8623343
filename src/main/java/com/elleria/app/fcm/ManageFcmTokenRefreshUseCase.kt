package com.elleria.app.fcm

import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.IWorkManagerService
import com.elleria.appcomponent.rx.subscribeDefault

class ManageFcmTokenRefreshUseCase(
    private val remoteConfigHelper: IRemoteConfigHelper,
    private val workManagerService: IWorkManagerService,
) {
    fun manage() {
        // distinctUntilChanged uploads on the first value and then only when the Chime flag
        // actually flips, not on repeats.
        val observable = remoteConfigHelper.observeAmazonChimeEnabled()
            .distinctUntilChanged()
            .doOnNext { workManagerService.uploadFCMToken() }

        subscribeDefault(observable)
    }
}
