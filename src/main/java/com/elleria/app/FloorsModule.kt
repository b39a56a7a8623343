/*
 * Dagger bindings: the retrofit client named default_retrofit_client creates IFloorApi, which is
 * passed to a new FloorService.
 */
package com.elleria.app

import com.elleria.app.api.IFloorApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
abstract class FloorsModule {
    @Module
    companion object {

        /**
         * No scope annotation, so each injection gets a new FloorService.
         */
        @Provides
        @JvmStatic
        fun provideFloorService(floorsApi: IFloorApi) = FloorService(floorsApi)

        @Provides
        @JvmStatic
        fun provideFloorsApi(@Named("default_retrofit_client") retrofit: Retrofit): IFloorApi = retrofit.create(IFloorApi::class.java)
    }
}
