/*
 * Dagger component that is built from a bound Context and the app-wide IAppDependencies, and
 * injects SwitchWorkspaceViewModel.
 */
package com.elleria.app.ui.workspaceswitch

import android.content.Context
import com.elleria.appcomponent.IAppDependencies
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [IAppDependencies::class])
interface SwitchWorkspaceComponent {

    fun inject(activity: SwitchWorkspaceViewModel)

    @Component.Builder
    interface Builder {
        fun build(): SwitchWorkspaceComponent

        @BindsInstance
        fun withContext(context: Context): Builder

        // Dagger's build fails unless both this dependency and the context are supplied.
        fun withAppDependencies(appDependencies: IAppDependencies): Builder

    }

}
