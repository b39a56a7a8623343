/*
 * Dagger module that supplies two application-scoped remote-config objects. The service is built
 * from the application, the key named remote_config_key and the user-identity stream named
 * user_identity_key. The helper wraps whatever service Dagger provides. Both are scoped, so the
 * helper always receives the same single service instance.
 */
package com.elleria.remoteconfig

import android.app.Application
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.IRemoteConfigService
import com.elleria.appscopes.ApplicationScope
import com.elleria.persistence.backward_compatibility.Optional
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Named

@Module
object RemoteConfigAppModule {

    @JvmStatic
    @Provides
    @ApplicationScope
    fun providesRemoteConfigClient(
            application: Application,
            @Named("remote_config_key") key: String,
            @Named("user_identity_key") userIdEmitter: Observable<Optional<Pair<Long, Long>>>
    ): IRemoteConfigService {
        return RemoteConfigService(
                userIdEmitter,
                application,
                key
        )
    }

    @JvmStatic
    @Provides
    @ApplicationScope
    fun remoteConfigHelper(
            service: IRemoteConfigService
    ): IRemoteConfigHelper {
        return RemoteConfigHelper(service)
    }
}
