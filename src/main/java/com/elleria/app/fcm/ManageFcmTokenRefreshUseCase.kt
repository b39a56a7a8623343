package com.elleria.app.fcm

import com.elleria.app.pluto.PlutoService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.IWorkManagerService
import com.elleria.appcomponent.rx.subscribeDefault

class ManageFcmTokenRefreshUseCase(
    private val remoteConfigHelper: IRemoteConfigHelper,
    internal val workManagerService: IWorkManagerService,
) {
    fun manage() {
        // distinctUntilChanged uploads on the first value and then only when the Chime flag
        // actually flips, not on repeats.
        val observable = remoteConfigHelper.observeAmazonChimeEnabled()
            .distinctUntilChanged()
            .doOnNext { workManagerService.uploadFCMToken() }

        observable.subscribeDefault()
    }

    /**
     * Runs each time the device is connected again: uploads the token once more when remote
     * config asks for uploads on connection.
     */
    fun startManage() {
        if (PlutoService.uploadFcmWhenAppIsConnected) {
            workManagerService.uploadFCMToken()
        }
    }
}
