/*
 * Dagger component that injects DordaVelActivity's @Inject fields from the app-wide dependencies;
 * its builder needs withAppDependencies called before build.
 */
package com.elleria.app.ui.dordavel

import com.elleria.appcomponent.IAppDependencies
import com.elleria.appscopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [IAppDependencies::class])
interface DordaVelActivityComponent {
    @Component.Builder
    interface Builder {
        fun withAppDependencies(appDependencies: IAppDependencies): Builder
        fun build(): DordaVelActivityComponent
    }
    fun inject(mainActivity: DordaVelActivity)
}
