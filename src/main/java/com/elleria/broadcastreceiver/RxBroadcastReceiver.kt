/*
 * Turns broadcasts matching a filter into an RxJava stream of Intents. Each subscription registers
 * its own receiver with the held Context, and disposing that subscription unregisters it.
 */
package com.elleria.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import io.reactivex.Observable

class RxBroadcastReceiver(private val context: Context) {
    fun observe(intentFilter: IntentFilter, isExported: Boolean) =
        Observable.create<Intent> { emitter ->

            val broadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent?) {
                    if (!emitter.isDisposed) {
                        // Null intents are skipped, and nothing is pushed once the subscriber has
                        // disposed.
                        intent?.apply { emitter.onNext(this) }
                    }
                }
            }

            context.registerReceiver(
                broadcastReceiver, intentFilter,
                if (isExported) {
                    Context.RECEIVER_EXPORTED
                } else {
                    Context.RECEIVER_NOT_EXPORTED
                })

            // onComplete is never called, so disposal ends the stream and unregisters the
            // receiver.
            emitter.setCancellable {
                context.unregisterReceiver(broadcastReceiver)
            }
        }
}
