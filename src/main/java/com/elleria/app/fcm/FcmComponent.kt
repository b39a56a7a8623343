/*
 * Dagger component that injects FcmPushService, built from the application dependencies given to
 * its builder plus the intercom module.
 */
package com.elleria.app.fcm

import com.elleria.app.intercom.IntercomAppModule
import com.elleria.appcomponent.IAppDependencies
import dagger.Component

@Component(dependencies = [IAppDependencies::class], modules = [IntercomAppModule::class])
interface FcmComponent {
    fun inject(service: FcmPushService)

    @Component.Builder
    interface Builder {
        fun withAppDependencies(appDependencies: IAppDependencies): Builder
        fun build(): FcmComponent
    }
}
