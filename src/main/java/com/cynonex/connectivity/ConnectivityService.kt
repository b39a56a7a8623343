/*
 * Wraps the system ConnectivityManager to expose connectivity both as an Rx stream and as a cached
 * flag. The flag changes only while observeIsConnected has a subscriber.
 */
package com.cynonex.connectivity

import android.content.Context
import android.net.ConnectivityManager
import com.elleria.broadcastreceiver.RxBroadcastReceiver
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicBoolean

class ConnectivityService(
    context: Context,
    rxBroadcastReceiver: RxBroadcastReceiver,
) {

    private val connectivityManager: ConnectivityManager = context.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager

    internal val connected: AtomicBoolean = AtomicBoolean(false)

    /**
     * Reads the cached flag without subscribing: false before any emission, and the last emitted
     * value after disposal.
     */
    fun isConnected(): Boolean {
        return connected.get()
    }

    fun observeIsConnected(): Observable<Boolean> {
        return ConnectivityCallbackCompanion.observe(connectivityManager)
            .doOnNext { connected.set(it) }
    }
}
