/*
 * Dagger module that exposes PowerStatusService. Under ApplicationScope it builds one instance per
 * component from Context and RxBroadcastReceiver, and it includes BroadcastReceiverModule's
 * bindings.
 */
package com.elleria.power

import android.content.Context
import com.elleria.appscopes.ApplicationScope
import com.elleria.broadcastreceiver.BroadcastReceiverModule
import com.elleria.broadcastreceiver.RxBroadcastReceiver
import dagger.Module
import dagger.Provides

@Module(includes = [BroadcastReceiverModule::class])
object PowerAppModule {

    @[Provides ApplicationScope JvmStatic]
    fun providePowerStatusService(
        context: Context,
        broadcastReceiver: RxBroadcastReceiver,
    ) = PowerStatusService(
        context, broadcastReceiver,
    )
}
