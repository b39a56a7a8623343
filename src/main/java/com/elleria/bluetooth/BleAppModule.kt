/*
 * Dagger module that gives the application-scoped component one BleDoorService, exposed as
 * IBleConsumerService, and one UUIDProvider built from the string named uuid_service.
 */
package com.elleria.bluetooth

import com.elleria.appcomponent.interfaces.IUUIDProvider
import com.elleria.appscopes.ApplicationScope
import com.elleria.bluetoothapi.IBleConsumerService
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class BleAppModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        @ApplicationScope
        fun provideBleDoorService(): IBleConsumerService {
            // Because the instance is a BleDoorService, BluetoothModule can cast this same object
            // to IBleDoorService.
            return BleDoorService()
        }

        @JvmStatic
        @Provides
        @ApplicationScope
        fun provideUUIDProvider(@Named("uuid_service") uuidService: String): IUUIDProvider {
            return UUIDProvider(uuidService)
        }
    }
}
