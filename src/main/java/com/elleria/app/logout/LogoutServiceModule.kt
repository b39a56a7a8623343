/*
 * Dagger module that builds LogoutService from its eleven dependencies. It pulls in OAuthApiModule
 * so the IOAuthApi binding is available, and the other ten types must be bound by whatever
 * component installs this module.
 */
package com.elleria.app.logout

import com.elleria.appcomponent.interfaces.IDeviceKeysService
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.appcomponent.interfaces.IWorkManagerService
import com.elleria.http.IAccessTokenRepository
import com.elleria.http.IOAuthApi
import com.elleria.http.OAuthApiModule
import com.elleria.persistence.DoorDataRepository
import com.elleria.persistence.ReadAnnouncementRepository
import com.elleria.persistence.UnitLockRepository
import com.elleria.persistence.UserProfileRepository
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module(includes = [OAuthApiModule::class])
abstract class LogoutServiceModule {
    @Module
    companion object {
        /**
         * Unscoped, so every injection builds a new LogoutService with its own relay;
         * observeLoggedOut on one instance does not hear a logout run through another.
         */
        @Provides
        @JvmStatic
        fun provideLogoutService(
                oAuthApi: IOAuthApi,
                accessTokenRepository: IAccessTokenRepository,
                deviceKeysService: IDeviceKeysService,
                prefsFactory: IPrefsFactory,
                doorDataRepository: DoorDataRepository,
                profileRepository: UserProfileRepository,
                multiWorkspacesService: IMultiWorkspaceService,
                readAnnouncementRepository: ReadAnnouncementRepository,
                workManagerService: IWorkManagerService,
                unitLockRepository: UnitLockRepository,
                prefs: IPrefs
        ) = LogoutService(
                oAuthApi,
                accessTokenRepository,
                deviceKeysService,
                prefsFactory,
                doorDataRepository,
                profileRepository,
                multiWorkspacesService,
                readAnnouncementRepository,
                workManagerService,
                unitLockRepository,
                prefs
        )
    }
}
