package com.cynonex.connectivity

import android.net.ConnectivityManager
import com.elleria.utils.uiutils.extension.showVLog
import io.reactivex.Observable
import network.ConnectivityCallback

object ConnectivityCallbackCompanion {
    fun observe(connectivityManager: ConnectivityManager): Observable<Boolean> {
        // Each call builds its own callback, registered on subscribe and unregistered when the
        // stream completes, errors or is disposed.
        return ConnectivityCallback(connectivityManager).run {
            observable
                .doOnSubscribe { connectivityManager.registerDefaultNetworkCallback(this) }
                .doFinally { connectivityManager.unregisterNetworkCallback(this) }
                .startWith(false)
                .map { isConnected }
                .distinctUntilChanged()
                .doOnNext { showVLog("isConnected: $it") }
        }
    }
}
