/*
 * Dagger module that gives the graph one UserDeviceStateProvider per application scope, built on
 * the injected Context.
 */
package com.elleria.app.userdevicestate

import android.content.Context
import com.elleria.appscopes.ApplicationScope
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object UserDeviceStateProviderModule {

    @ApplicationScope
    @Provides
    @JvmStatic
    fun provideUserDeviceStateProvider(context: Context): UserDeviceStateProvider =
        UserDeviceStateProvider(context)
}
