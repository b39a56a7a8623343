/*
 * Adds the broadcast-receiver bindings and exposes the application's IBleConsumerService as
 * IBleDoorService.
 */
package com.elleria.bluetooth

import com.elleria.bluetoothapi.IBleConsumerService
import com.elleria.bluetoothapi.IBleDoorService
import com.elleria.broadcastreceiver.BroadcastReceiverModule
import dagger.Module
import dagger.Provides

@Module(
    includes = [BroadcastReceiverModule::class]
)
abstract class BluetoothModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideBleDoorService(bleConsumerService: IBleConsumerService): IBleDoorService {
            // The cast succeeds because BleAppModule binds a BleDoorService; a binding of any
            // other type would throw ClassCastException here.
            return bleConsumerService as IBleDoorService
        }
    }
}
