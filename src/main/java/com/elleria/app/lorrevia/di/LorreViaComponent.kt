/*
 * Dagger component that injects LorreViaViewModel from the app's shared dependencies and
 * LorreViaModule. The builder needs those dependencies before build.
 */
package com.elleria.app.lorrevia.di

import com.elleria.app.lorrevia.presentation.LorreViaViewModel
import com.elleria.appcomponent.IAppDependencies
import dagger.Component

@Component(
    dependencies = [IAppDependencies::class],
    modules = [LorreViaModule::class]
)
interface LorreViaComponent {

    fun inject(viewModel: LorreViaViewModel)

    @Component.Builder
    interface Builder {
        fun withAppDependencies(appDependencies: IAppDependencies): Builder

        fun build(): LorreViaComponent
    }
}
