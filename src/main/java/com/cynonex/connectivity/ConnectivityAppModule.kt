/*
 * Dagger module that supplies a ConnectivityService built from the Context and
 * RxBroadcastReceiver; including BroadcastReceiverModule lets that receiver be injected.
 */
package com.cynonex.connectivity

import android.content.Context
import com.elleria.appscopes.ApplicationScope
import com.elleria.broadcastreceiver.BroadcastReceiverModule
import com.elleria.broadcastreceiver.RxBroadcastReceiver
import dagger.Module
import dagger.Provides

@Module(includes = [BroadcastReceiverModule::class])
object ConnectivityAppModule {

    /**
     * JvmStatic lets Dagger call this as a static method on the object.
     */
    @[Provides ApplicationScope JvmStatic]
    fun provideConnectivityService(
        context: Context,
        rxBroadcastReceiver: RxBroadcastReceiver,
    ) = ConnectivityService(
        context, rxBroadcastReceiver,
    )
}
