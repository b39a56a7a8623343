/*
 * Supplies the face scan Retrofit API and the service that wraps it together with the shared
 * ErrorMapper.
 */
package com.elleria.app.facescan.di

import com.elleria.app.facescan.data.remote.FaceScanApi
import com.elleria.app.facescan.data.service.FaceScanService
import com.elleria.http.ErrorMapper
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
object FaceScanModule {

    /**
     * Builds the API from the Retrofit bound under the default_retrofit_client name.
     */
    @Provides
    fun providesApi(@Named("default_retrofit_client") retrofit: Retrofit): FaceScanApi =
        retrofit.create(FaceScanApi::class.java)

    /**
     * Unscoped, so each injection gets a new FaceScanService.
     */
    @Provides
    fun providesService(
        api: FaceScanApi,
        errorMapper: ErrorMapper,
    ) = FaceScanService(api, errorMapper)
}
