/*
 * Supplies the application's IWorkManagerService binding to Dagger. The single provider method
 * takes five already-bound dependencies and returns a WorkManagerService built from them, cached
 * under ApplicationScope so that scope reuses one instance.
 */
package com.elleria.app.workmanager

import android.content.Context
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService
import com.elleria.appcomponent.interfaces.IRegisterFcmTokenService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.IWorkManagerService
import com.elleria.appscopes.ApplicationScope
import com.cynonex.connectivity.ConnectivityService
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

// WorkManager Dagger module providing WorkManagerService instance
@Module
object WorkManagerAppModule {
    /**
     * JvmStatic exposes the method as a static method on the object, so Dagger can call it without
     * going through the object's instance.
     */
    @JvmStatic
    @ApplicationScope
    @Provides
    fun provideWorkManagerService(
        context: Context,
        connectivityService: ConnectivityService,
        remoteConfigHelper: IRemoteConfigHelper,
        registerFcmTokenService: IRegisterFcmTokenService,
        multiWorkspaceService: IMultiWorkspaceService
    ): IWorkManagerService {
        // The arguments follow the constructor's parameter order.
        return WorkManagerService(
            context,
            connectivityService,
            remoteConfigHelper,
            registerFcmTokenService,
            multiWorkspaceService
        )
    }
}
