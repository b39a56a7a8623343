/*
 * Supplies the PIN data layer: an ILockPinApi created from the Retrofit instance named
 * default_retrofit_client, and a LockPinService over it that uses an ErrorMapper found elsewhere
 * in the graph.
 */
package com.elleria.app.pin.di

import com.elleria.app.DoorsModule
import com.elleria.app.lanvelia.di.SmartLockModule
import com.elleria.app.pin.data.remote.api.ILockPinApi
import com.elleria.app.pin.data.service.LockPinService
import com.elleria.app.visitors.VisitorsModule
import com.elleria.http.ErrorMapper
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

/**
 * The bindings of the included modules become part of any component that installs this module.
 */
@Module (
    includes = [DoorsModule::class, VisitorsModule::class, SmartLockModule::class]
)
abstract class LockPinListActivityModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideApi(
            @Named("default_retrofit_client") retrofit: Retrofit
        ): ILockPinApi =
            retrofit.create(ILockPinApi::class.java)

        /**
         * This binding is unscoped, so every injection point gets its own LockPinService instance.
         */
        @JvmStatic
        @Provides
        fun provideService(
            api: ILockPinApi,
            errorMapper: ErrorMapper
        ) =
            LockPinService(
                api = api,
                errorMapper = errorMapper
            )
    }
}
