/*
 * Dagger module that provides the STid parts as application-scoped bindings. It provides the
 * Retrofit API, the pid provider, the card client, and the downloader and scanner built on them.
 * The service behind IStidService is assembled from those same parts. Because every provider here
 * is application-scoped, the downloader, scanner and service receive one shared client and pid
 * provider within the component.
 */
package com.elleria.app.stid

import android.content.Context
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.IStidService
import com.elleria.appscopes.ApplicationScope
import com.elleria.http.ErrorMapper
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
object StidAppModule {
    @ApplicationScope
    @Provides
    fun provideStidApi(@Named("long_timeout_retrofit_client") retrofit: Retrofit): IStidApi {
        // Retrofit builds the implementation from IStidApi's annotations, using the long-timeout
        // client named here.
        return retrofit.create(IStidApi::class.java)
    }

    @ApplicationScope
    @Provides
    fun provideCardService(
        client: StidLazyClient,
        context: Context,
        api: IStidApi,
        tracker: IAnalyticsTracker,
        errorMapper: ErrorMapper,
        pidsProvider: StidPidsProvider,
        remoteConfigHelper: IRemoteConfigHelper,
    ): StidCardDownloader {
        // The downloader receives the shared client, which it also registers its vCard listener
        // on, plus the remote config used for its retry interval.
        return StidCardDownloader(client, context, api, tracker, errorMapper, pidsProvider, remoteConfigHelper)
    }

    @ApplicationScope
    @Provides
    fun provideScanner(
        client: StidLazyClient,
        stidPidsProvider: StidPidsProvider,
    ): StidScanner {
        // The scanner uses the same client and pid provider instances as the downloader.
        return StidScanner(client, stidPidsProvider)
    }

    @ApplicationScope
    @Provides
    fun provideStidService(
        context: Context,
        profileService: IProfileService,
        remoteConfigHelper: IRemoteConfigHelper,
        cardDownloader: StidCardDownloader,
        scanner: StidScanner,
        client: StidLazyClient,
        stidPidsProvider: StidPidsProvider,
    ): IStidService {
        // The service gets the downloader and scanner together with the client and pid provider
        // they already share.
        return StidService(
            context,
            profileService, remoteConfigHelper, cardDownloader, scanner, client, stidPidsProvider
        )
    }

    @ApplicationScope
    @Provides
    fun provideClient(context: Context): StidLazyClient {
        // The STid SDK that StidLazyClientImpl drives (ArcBlue) builds its strings from hidden
        // character tables and stays out of the build, so the no-op client is bound everywhere.
        return StidLazyClientEmulatorImpl()
    }

    @ApplicationScope
    @Provides
    fun providePidProvider(
        remoteConfigHelper: IRemoteConfigHelper,
        profileService: IProfileService,
    ): StidPidsProvider {
        // The pid provider combines remote config with the profile service; the downloader depends
        // on its currentPidFlow.
        return StidPidsProvider(remoteConfigHelper, profileService)
    }

}
