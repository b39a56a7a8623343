/*
 * Dagger module supplying the FCM registration pieces at application scope. The first is the
 * Retrofit API interface, created from the client named without an authenticator. The second is
 * the token-registration service, assembled from that API plus the context, profile, workspace,
 * refresh-handler and access-token dependencies. Both are scoped, so a component hands out one
 * shared instance of each.
 */
package com.elleria.app.fcm

import android.content.Context
import com.elleria.app.api.IRegisterFcmApi
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRegisterFcmTokenService
import com.elleria.appscopes.ApplicationScope
import com.elleria.http.ApiWithRefreshHandler
import com.elleria.http.IAccessTokenRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
object FcmAppModule {
    @Provides
    @ApplicationScope
    @JvmStatic
    fun provideApi(
        @Named("retrofit_client_without_authenticator") retrofit: Retrofit
    ): IRegisterFcmApi {
        return retrofit.create(IRegisterFcmApi::class.java)
    }

    @Provides
    @JvmStatic
    @ApplicationScope
    fun provideService(
        context: Context,
        api: IRegisterFcmApi,
        profileService: IProfileService,
        apiWithRefreshHandler: ApiWithRefreshHandler,
        multiWorkspacesService: IMultiWorkspaceService,
        accessTokenRepository: IAccessTokenRepository
    ): IRegisterFcmTokenService {
        return RegisterFcmTokenService(
            context,
            api,
            profileService,
            apiWithRefreshHandler,
            multiWorkspacesService,
            accessTokenRepository
        )
    }
}
