/*
 * Dagger module giving each injection point a new, unscoped RxBroadcastReceiver built on the
 * provided Context.
 */
package com.elleria.broadcastreceiver

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
abstract class BroadcastReceiverModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideRxBroadcastReceiver(context: Context) = RxBroadcastReceiver(context)
    }
}
