/*
 * Dagger module that builds DoorService, RemoteUnlockService and UnitLockService and the Retrofit
 * interfaces they use. The door and unit-lock APIs come from the client named
 * default_retrofit_client, while the remote-unlock API uses medium_timeout_retrofit_client. The
 * provided RemoteUnlockService is passed to both DoorService and UnitLockService. Providers sit in
 * the companion object as @JvmStatic members, so Dagger calls them without an instance of the
 * abstract module.
 */
package com.elleria.app

import com.elleria.app.api.IDoorsApi
import com.elleria.app.api.IRemoteUnlock
import com.elleria.app.api.IUnitLocksApi
import com.elleria.app.remoteunlock.RemoteUnlockService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.IStidService
import com.elleria.bluetoothapi.IBleConsumerService
import com.elleria.http.ErrorMapper
import com.elleria.persistence.DoorDataRepository
import com.elleria.persistence.UnitLockRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit
import retrofit2.create

@Module
abstract class DoorsModule {

    @Module
    companion object {
        /**
         * Dagger matches these parameters by type, so IBleConsumerService, IStidService,
         * DoorDataRepository and ErrorMapper must be bound elsewhere in the same component.
         */
        @Provides
        @JvmStatic
        fun provideDoorService(
            doorsApi: IDoorsApi,
            remoteUnlockService: RemoteUnlockService,
            bleDoorService: IBleConsumerService,
            doorRepository: DoorDataRepository,
            errorMapper: ErrorMapper,
            stidService: IStidService
        ) = DoorService(doorsApi, remoteUnlockService, bleDoorService, doorRepository, errorMapper, stidService)

        @Provides
        @JvmStatic
        fun provideDoorsApi(@Named("default_retrofit_client") retrofit: Retrofit): IDoorsApi {
            // retrofit.create() is the reified Kotlin extension; the declared return type picks
            // which interface Retrofit builds.
            return retrofit.create()
        }

        @Provides
        @JvmStatic
        fun provideIUnitLocksApi(@Named("default_retrofit_client")  retrofit: Retrofit): IUnitLocksApi {
            return retrofit.create()
        }

        @Provides
        @JvmStatic
        fun provideRemoteUnlockApi(@Named("medium_timeout_retrofit_client")  retrofit: Retrofit): IRemoteUnlock {
            // Uses a different named client from the other APIs, so changes to that client affect
            // only remote unlock calls here.
            return retrofit.create()
        }

        @Provides
        @JvmStatic
        fun provideRemoteUnlockService(remoteUnlockApi: IRemoteUnlock, mapper: ErrorMapper): RemoteUnlockService {
            return RemoteUnlockService(remoteUnlockApi, mapper)
        }

        @Provides
        @JvmStatic
        fun provideUnitLockService(
            iUnitLockApi: IUnitLocksApi,
            remoteUnlockService: RemoteUnlockService,
            unitLockRepository: UnitLockRepository,
            errorMapper: ErrorMapper,
            remoteConfigHelper: IRemoteConfigHelper,
        ): UnitLockService {
            return UnitLockService(
                iUnitLockApi,
                remoteUnlockService,
                unitLockRepository,
                errorMapper,
                remoteConfigHelper
            )
        }
    }
}
