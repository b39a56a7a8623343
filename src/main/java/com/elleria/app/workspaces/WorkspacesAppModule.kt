/*
 * Registers the Dagger providers that build the application-scoped workspace service and the
 * Retrofit workspace API it uses. Dagger first creates the API from the Retrofit client named
 * "retrofit_client_without_authenticator", then passes it, with the repositories, preferences and
 * token handlers, into MultiWorkspacesService, which callers see only as IMultiWorkspaceService.
 */
package com.elleria.app.workspaces

import com.elleria.app.api.IWorkspacesApi
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.appscopes.ApplicationScope
import com.elleria.http.ApiWithRefreshHandler
import com.elleria.http.IAccessTokenRepository
import com.elleria.persistence.UserProfileRepository
import com.elleria.persistence.WorkspaceRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
abstract class WorkspacesAppModule {

    @Module
    companion object {

        @Provides
        @ApplicationScope
        @JvmStatic
        fun multiWorkspaceService(
                api: IWorkspacesApi, repository: WorkspaceRepository,
                userProfileRepository: UserProfileRepository,
                iPrefs: IPrefs, accessTokenRepository: IAccessTokenRepository,
                prefsFactory: IPrefsFactory,
                apiWithRefreshHandler: ApiWithRefreshHandler
        ): IMultiWorkspaceService =
                MultiWorkspacesService(
                        api, repository, userProfileRepository,
                        iPrefs, accessTokenRepository,
                        prefsFactory, apiWithRefreshHandler
                )

        @Provides
        @ApplicationScope
        @JvmStatic
        fun provideWorkspacesApi(
                @Named("retrofit_client_without_authenticator") retrofit: Retrofit
        ): IWorkspacesApi = retrofit.create(IWorkspacesApi::class.java)
    }
}
