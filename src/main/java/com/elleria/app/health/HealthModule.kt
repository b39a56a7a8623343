/*
 * Supplies HealthComponent with the Retrofit health API and the HealthService built on it. Because
 * this is an object with @JvmStatic providers, Dagger calls them statically. With @ActivityScope,
 * each component instance creates the API and the service once and reuses them for every
 * injection.
 */
package com.elleria.app.health

import com.elleria.app.api.HealthApi
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appscopes.ActivityScope
import com.elleria.http.ErrorMapper
import com.elleria.http.IAccessTokenRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit
import retrofit2.create

@Module
internal object HealthModule {

    @Provides
    @JvmStatic
    @ActivityScope
    fun api(@Named("default_retrofit_client") retrofit: Retrofit) =
        retrofit.create<HealthApi>()

    @Provides
    @JvmStatic
    @ActivityScope
    fun service(
        api: HealthApi,
        errorMapper: ErrorMapper,
        prefs: IPrefs,
        accessTokenRepository: IAccessTokenRepository,
        healthReminder: HealthReminder
    ): HealthService = HealthService(
        api,
        errorMapper,
        prefs,
        accessTokenRepository,
        healthReminder
    )

}
