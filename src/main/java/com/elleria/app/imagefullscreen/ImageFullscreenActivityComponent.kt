/*
 * Dagger component that injects ImageFullscreenActivity from the app-wide dependencies. Its
 * generated builder throws on build if withAppDependencies was not called first.
 */
package com.elleria.app.imagefullscreen

import com.elleria.appcomponent.IAppDependencies
import com.elleria.appscopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    dependencies = [IAppDependencies::class]
)
interface ImageFullscreenActivityComponent {
    fun inject(activity: ImageFullscreenActivity)

    @Component.Builder
    interface Builder {
        fun withAppDependencies(appDependencies: IAppDependencies): Builder
        fun build(): ImageFullscreenActivityComponent
    }
}
