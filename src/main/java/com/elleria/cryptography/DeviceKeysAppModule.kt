/*
 * Dagger wiring for device keys, with all three bindings application-scoped so each is built once.
 * The repository is built first and passed into the service. The API interface is created from the
 * Retrofit client qualified by name, and the service then sends the bearer token as an explicit
 * argument on each call. Consumers depend on IDeviceKeysService, not on the concrete class.
 */
package com.elleria.cryptography

import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import com.elleria.appcomponent.interfaces.IDeviceKeysService
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.appscopes.ApplicationScope
import com.elleria.cryptography.api.IDeviceKeysApi
import com.elleria.http.ApiWithRefreshHandler
import com.elleria.http.IAccessTokenRepository

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit
import retrofit2.create

@Module
abstract class DeviceKeysAppModule {
    @Module
    companion object {
        @Provides
        @ApplicationScope
        @JvmStatic
        fun provideDeviceKeysRepository(
            prefsFactory: IPrefsFactory
        ): DeviceKeysRepository {
            return DeviceKeysRepository(prefsFactory)
        }

        @Provides
        @ApplicationScope
        @JvmStatic
        fun provideDeviceKeysService(
            api: IDeviceKeysApi,
            repository: DeviceKeysRepository,
            tracker: IAnalyticsTracker,
            prefsFactory: IPrefsFactory,
            multiWorkspaceService: IMultiWorkspaceService,
            apiWithRefreshHandler: ApiWithRefreshHandler,
            accessTokenRepository: IAccessTokenRepository,
            iPrefs: IPrefs
        ): IDeviceKeysService {
            return DeviceKeysService(
                api,
                repository,
                tracker,
                prefsFactory,
                multiWorkspaceService,
                apiWithRefreshHandler,
                accessTokenRepository,
                iPrefs
            )
        }

        @Provides
        @ApplicationScope
        @JvmStatic
        fun provideDeviceKeysApi(
            @Named("retrofit_client_without_authenticator") retrofit: Retrofit
        ): IDeviceKeysApi {
            return retrofit.create<IDeviceKeysApi>()
        }
    }
}
