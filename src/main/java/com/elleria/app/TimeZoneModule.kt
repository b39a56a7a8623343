/*
 * Dagger bindings that create ITimeZoneApi from the retrofit client named default_retrofit_client
 * and build TimeZoneService from it and an ErrorMapper.
 */
package com.elleria.app

import com.elleria.app.api.ITimeZoneApi
import com.elleria.http.ErrorMapper
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
abstract class TimeZoneModule {
    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideTimeZoneApi(@Named("default_retrofit_client") retrofit: Retrofit): ITimeZoneApi {
            return retrofit.create(ITimeZoneApi::class.java)
        }

        /**
         * ErrorMapper needs its own binding in the component, or Dagger rejects the graph.
         */
        @Provides
        @JvmStatic
        fun provideTimeZoneService(timeZoneApi: ITimeZoneApi, errorMapper: ErrorMapper): TimeZoneService {
            return TimeZoneService(timeZoneApi, errorMapper)
        }
    }
}
