/*
 * Dagger module for in-app review. It builds the Retrofit API from the named default client, then
 * a Measurement and an InAppReviewService that both use it. Measurement and the service are
 * activity-scoped, so within one component the service gets the same Measurement that any other
 * injection site receives.
 */
package com.elleria.app.inappreview

import androidx.appcompat.app.AppCompatActivity
import com.elleria.app.state.AppStateProvider
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appscopes.ActivityScope
import com.elleria.persistence.AppUsageRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
object InAppReviewModule {
    @JvmStatic
    @Provides
    fun provideApi(@Named("default_retrofit_client") retrofit: Retrofit): InAppReviewApi {
        // Unscoped, so each request for the API makes a new Retrofit proxy.
        return retrofit.create(InAppReviewApi::class.java)
    }

    @ActivityScope
    @JvmStatic
    @Provides
    fun provideMeasurement(appUsageRepository: AppUsageRepository, api: InAppReviewApi): Measurement {
        return Measurement(appUsageRepository, api)
    }

    @ActivityScope
    @JvmStatic
    @Provides
    fun provideService(
        context: AppCompatActivity,
        api: InAppReviewApi,
        helper: IRemoteConfigHelper,
        appUsageRepository: AppUsageRepository,
        measurement: Measurement,
        appStateProvider: AppStateProvider,
        iPrefs: IPrefs,
    ): InAppReviewService {
        return InAppReviewService(
            context,
            api,
            helper,
            appUsageRepository,
            measurement,
            appStateProvider,
            iPrefs,
        )
    }
}
