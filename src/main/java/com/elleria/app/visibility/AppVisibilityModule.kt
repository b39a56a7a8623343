/*
 * Dagger module that provides, at application scope, a visibility state service and a lifecycle
 * observer wired to that same service instance.
 */
package com.elleria.app.visibility

import androidx.lifecycle.LifecycleObserver
import com.elleria.appcomponent.interfaces.IAppVisibilityStateService
import com.elleria.appscopes.ApplicationScope
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object AppVisibilityModule {
    @JvmStatic
    @Provides
    @ApplicationScope
    fun provideAppVisibilityStateService(): IAppVisibilityStateService {
        return AppVisibilityStateService()
    }

    @JvmStatic
    @Provides
    @ApplicationScope
    fun provideAppLifecycleObserver(
                    appVisibilityStateService: IAppVisibilityStateService): LifecycleObserver {
        return ForegroundBackgroundLifecycleObserver(appVisibilityStateService)
    }
}
