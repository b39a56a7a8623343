/*
 * Dagger module that builds one PlutoService per application scope; constructing it installs Pluto
 * and its plugins.
 */
package com.elleria.app.pluto

import android.app.Application
import com.elleria.appscopes.ApplicationScope
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object PlutoAppModule {

    @ApplicationScope
    @Provides
    @JvmStatic
    fun providePlutoService(application: Application): PlutoService {
        return PlutoService(application)
    }
}
