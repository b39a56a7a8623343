/*
 * Dagger component that injects IntercomSettingsViewModel; its builder takes the IAppDependencies
 * provider and binds a Context instance, and Dagger requires both to be supplied before build().
 */
package com.elleria.app.intercomsettings

import android.content.Context
import com.elleria.appcomponent.IAppDependencies
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [IAppDependencies::class])
interface IntercomSettingsComponent {

    fun inject(viewModel: IntercomSettingsViewModel)

    @Component.Builder
    interface Builder {

        fun build(): IntercomSettingsComponent

        fun withAppDependencies(appDependencies: IAppDependencies): Builder

        @BindsInstance
        fun withContext(context: Context): Builder
    }
}
