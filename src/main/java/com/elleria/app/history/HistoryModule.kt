/*
 * Dagger module that supplies the history feature's dependencies. It builds the Retrofit-backed
 * history API, then wraps that API, together with the error mapper, activity, remote config and
 * profile service, into a HistoryService.
 */
package com.elleria.app.history

import androidx.appcompat.app.AppCompatActivity
import com.elleria.app.history.api.IHistoryApi
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appscopes.ActivityScope
import com.elleria.http.ErrorMapper
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
object HistoryModule {
    @Provides
    @JvmStatic
    fun api(@Named("default_retrofit_client") retrofit: Retrofit): IHistoryApi {
        return retrofit.create(IHistoryApi::class.java)
    }

    /**
     * With ActivityScope, one activity component hands the same HistoryService to every place it
     * injects.
     */
    @Provides
    @JvmStatic
    @ActivityScope
    fun service(
        api: IHistoryApi,
        errorMapper: ErrorMapper,
        context: AppCompatActivity,
        remoteConfigHelper: IRemoteConfigHelper,
        profileService: IProfileService
    ): HistoryService {
        return HistoryService(api, errorMapper, context, remoteConfigHelper, profileService)
    }
}
