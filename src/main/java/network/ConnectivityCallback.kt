/*
 * Turns default-network callbacks into a flag and an Rx stream: onAvailable and onLost set
 * isConnected and push the same value through a relay.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * Default-network callback: isConnected follows the default network coming and going, and
 * observable ticks on each change. Whoever registers it with connectivityManager unregisters it.
 */
class ConnectivityCallback(val connectivityManager: ConnectivityManager) : ConnectivityManager.NetworkCallback() {

    /**
     * A PublishRelay replays nothing, so a new subscriber sees only later changes and must read
     * isConnected for the current state.
     */
    private val changes: PublishRelay<Boolean> = PublishRelay.create()

    /**
     * hide() stops subscribers from casting the stream back to the relay and pushing values into
     * it.
     */
    val observable: Observable<Boolean> = changes.hide()

    @Volatile
    var isConnected: Boolean = false
        private set

    override fun onAvailable(network: Network) {
        isConnected = true
        changes.accept(true)
    }

    override fun onLost(network: Network) {
        isConnected = false
        changes.accept(false)
    }
}
