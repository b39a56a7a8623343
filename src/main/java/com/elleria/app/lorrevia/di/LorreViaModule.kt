/*
 * Provides the PIN API and service for LorreViaComponent. Neither provider is scoped, so every
 * request builds new objects.
 */
package com.elleria.app.lorrevia.di

import com.elleria.app.lorrevia.data.remote.api.PinManagementApi
import com.elleria.app.lorrevia.data.service.LorreViaService
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.http.ErrorMapper
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
object LorreViaModule {
    /**
     * The API is created on the retrofit named default_retrofit_client, so PIN calls use that
     * client's base url and settings.
     */
    @Provides
    fun api(@Named("default_retrofit_client") retrofit: Retrofit): PinManagementApi =
        retrofit.create(PinManagementApi::class.java)

    @Provides
    fun providesLorreViaService(
        api: PinManagementApi,
        errorMapper: ErrorMapper,
        profileService: IProfileService,
        remoteConfigHelper: IRemoteConfigHelper
    ): LorreViaService = LorreViaService(api, errorMapper, profileService, remoteConfigHelper)
}
