/*
 * Defines the login Dagger bindings. Context is aliased to the Application instance. ILoginApi and
 * IPrivacyPolicyApi are created from the Retrofit client named default_retrofit_client.
 * LoginService and PrivacyPolicyService are then built from those APIs plus prefs, the token
 * repository, the error mapper and the workspace service taken from the parent component. None of
 * the providers carries a scope, so Dagger runs them again for each injection.
 */
package com.elleria.app.login

import android.app.Application
import android.content.Context
import com.elleria.app.api.IPrivacyPolicyApi
import com.elleria.app.inappupdate.AppUpdateService
import com.elleria.app.login.api.ILoginApi
import com.elleria.app.privacy.PrivacyPolicyService
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.http.ErrorMapper
import com.elleria.http.IAccessTokenRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Named

@Module
abstract class LoginModule {

    /**
     * Any request for Context resolves to the bound Application, which is what AppUpdateService
     * receives.
     */
    @Binds
    abstract fun provideContext(application: Application): Context

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun profileInAppUpdateService(context: Context): AppUpdateService = AppUpdateService(context)

        /**
         * retrofit.create returns a proxy implementing ILoginApi, and a new proxy is made for each
         * injection.
         */
        @Provides @JvmStatic
        fun provideLoginApi(@Named("default_retrofit_client") retrofit: Retrofit): ILoginApi =
            retrofit.create(ILoginApi::class.java)

        @Provides @JvmStatic
        fun provideLoginService(
            loginApi: ILoginApi,
            accessTokenRepository: IAccessTokenRepository,
            prefs: IPrefs,
            mapper: ErrorMapper,
            multiWorkspaceService: IMultiWorkspaceService
        ): LoginService = LoginService(loginApi, accessTokenRepository, prefs, mapper, multiWorkspaceService)

        @Provides @JvmStatic
        fun providePrivacyPolicyApi(@Named("default_retrofit_client") retrofit: Retrofit): IPrivacyPolicyApi =
            retrofit.create(IPrivacyPolicyApi::class.java)

        @Provides @JvmStatic
        fun providePrivacyPolicyService(
            privacyPolicyApi: IPrivacyPolicyApi,
            prefsFactory: IPrefsFactory
        ): PrivacyPolicyService = PrivacyPolicyService(privacyPolicyApi, prefsFactory)
    }
}
