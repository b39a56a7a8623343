/*
 * Supplies the smart-lock data layer. The Retrofit API feeds the repository, which also takes an
 * error mapper, and the repository feeds SmartLocksService together with the remote unlock
 * service, site repository and prefs factory. DoorsModule's bindings are pulled in as well. None
 * of these providers is scoped, so each injection point gets a fresh object.
 */
package com.elleria.app.lanvelia.di

import com.elleria.app.DoorsModule
import com.elleria.app.lanvelia.data.remote.api.ISmartLocksApi
import com.elleria.app.lanvelia.data.remote.repo.SmartLocksRepository
import com.elleria.app.lanvelia.data.remote.repo.SmartLocksRepositoryImpl
import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.app.remoteunlock.RemoteUnlockService
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.http.ErrorMapper
import com.elleria.persistence.SiteRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module(includes = [DoorsModule::class])
abstract class SmartLockModule {

    /**
     * Dagger reads the Provides functions in the companion object of an abstract module as static
     * providers, so the module itself is never instantiated.
     */
    companion object {

        /**
         * The Named qualifier must exactly match the name on the Retrofit binding, or the graph
         * fails to compile.
         */
        @Provides
        fun providesSmartLocksApi(@Named("default_retrofit_client") retrofit: Retrofit): ISmartLocksApi = retrofit.create(ISmartLocksApi::class.java)

        @Provides
        fun providesSmartLocksRepository(iSmartLocksApi: ISmartLocksApi, errorMapper: ErrorMapper): SmartLocksRepository =
            SmartLocksRepositoryImpl(iSmartLocksApi, errorMapper)

        @Provides
        fun providesSmartLockService(
            smartLocksRepository: SmartLocksRepository,
            remoteUnlockService: RemoteUnlockService,
            siteRepository: SiteRepository,
            prefsFactory: IPrefsFactory
        ): SmartLocksService = SmartLocksService(
            repository = smartLocksRepository,
            remoteUnlockService = remoteUnlockService,
            siteRepository = siteRepository,
            prefsFactory = prefsFactory
        )
    }
}
