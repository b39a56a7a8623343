/*
 * Dagger module that creates IOAuthApi from the default Retrofit. HttpAppModule includes it so the
 * refresh flow can reach it.
 */
package com.elleria.http

import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
abstract class OAuthApiModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideOAuthApi(@Named(HttpAppModule.DEFAULT_RETROFIT_CLIENT) retrofit: Retrofit): IOAuthApi {
            return retrofit.create(IOAuthApi::class.java)
        }
    }
}
