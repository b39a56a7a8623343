/*
 * Runs one cleanup or navigation step when an Rx stream completes, picked by caseId: restarting
 * the splash screen, shutting down the remote config client, unregistering a network callback,
 * re-enabling a refresh button, finishing the privacy screen, clearing a buffer's disposables, or
 * resetting part of the video service status. Each case casts the target to the type it expects,
 * so a wrong target for a caseId throws ClassCastException when run is called, not at
 * construction.
 */
package app.componentimpl

import android.content.Intent
import com.elleria.app.databinding.FragmentDoorDetailsBinding
import com.elleria.app.intercom.IntercomVideoService
import com.elleria.app.overview.OverviewActivity
import com.elleria.app.splash.SplashActivity
import com.elleria.app.ui.privacy.PrivacyPolicyActivity
import com.elleria.bluetooth.RecentItemsBuffer
import com.elleria.remoteconfig.RemoteConfigService
import io.reactivex.functions.Action
import kotlinx.coroutines.flow.update
import network.ConnectivityCallback

// Each caseId is a separate completion action; target's type depends on it.
class CleanupAction(private val target: Any, private val caseId: Int) : Action {
    override fun run() {
        when (caseId) {
        0 -> {
            val activity = target as SplashActivity
            activity.startActivity(Intent(activity, SplashActivity::class.java))
            activity.finish()
        }
        1 -> {
            val service = target as RemoteConfigService
            // Holding the service's monitor makes unregister, close and null-out one step for
            // other code that also synchronizes on the service; if the client is already null, the
            // first two calls do nothing.
            synchronized(service) {
                service.ldClient?.unregisterAllFlagsListener(service.changeListener)
                service.ldClient?.close()
                service.ldClient = null
            }
}
        2 -> {
            val callback = target as ConnectivityCallback
            callback.connectivityManager.unregisterNetworkCallback(callback)
        }
        3 -> {
            val activity = target as OverviewActivity
            activity.finish()
            activity.startActivity(Intent(activity, SplashActivity::class.java))
        }
        4 -> {
            val binding = target as FragmentDoorDetailsBinding
            binding.btnRefreshLiveView.isEnabled = true
        }
        5 -> {
            val activity = target as PrivacyPolicyActivity
            activity.finish()
        }
        6 -> {
            val b = target as RecentItemsBuffer<*>
            b.disposables.clear()
        }
        else -> {
            val inner = target as IntercomVideoService
            // update repeats the transform until it sets the new value atomically, so the copy
            // with a null first argument is built from the latest status.
            inner.status.update { it.copy(null) }
        }
        }
    }
}
