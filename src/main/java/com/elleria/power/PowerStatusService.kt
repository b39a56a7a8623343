/*
 * Keeps a PowerState that callers can read or watch. The first state comes from invoking a
 * PowerStatusCallback built with 0 on null. observe() maps each matching broadcast intent through
 * another callback built with 0, and passes every mapped state to a callback built with 1.
 */
package com.elleria.power

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import app.power.lambdas.PowerStatusCallback
import com.elleria.broadcastreceiver.RxBroadcastReceiver
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicReference

/**
 * Keeps the current PowerState. It is read when the service is created and again on every power
 * save, screen and doze broadcast while observe() is subscribed.
 */
class PowerStatusService(
    internal val context: Context,
    private val rxBroadcastReceiver: RxBroadcastReceiver,
) {

    internal val powerManager: PowerManager =
        context.getSystemService(Context.POWER_SERVICE) as PowerManager

    internal val currentState: AtomicReference<PowerState> =
        AtomicReference(PowerStatusCallback(this, 0).invoke(null) as PowerState)

    fun get(): PowerState = currentState.get()

    fun observe(): Observable<PowerState> {
        val filter = IntentFilter().apply {
            addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
            addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        val readState = PowerStatusCallback(this, 0)
        val storeState = PowerStatusCallback(this, 1)
        // Only the four actions in the filter reach the mapping. doOnNext hands each state to the
        // second callback before it is emitted downstream.
        return rxBroadcastReceiver.observe(filter, false)
            .map { readState.invoke(it) as PowerState }
            .doOnNext { storeState.invoke(it) }
    }
}
