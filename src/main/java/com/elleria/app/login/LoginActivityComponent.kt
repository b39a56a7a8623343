/*
 * Dagger component under ActivityScope. It adds LoginModule's bindings on top of what
 * ApplicationComponent exposes. Its builder needs the Application and the app component before
 * build(), and the built component fills the injected fields of a LoginViewModel.
 */
package com.elleria.app.login

import android.app.Application
import com.elleria.app.ApplicationComponent
import com.elleria.appscopes.ActivityScope
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [ApplicationComponent::class], modules = [LoginModule::class])
interface LoginActivityComponent {
    @Component.Builder
    interface Builder {
        /**
         * The Application given here is what LoginModule binds as Context.
         */
        @BindsInstance
        fun withContext(application: Application): Builder
        fun withAppDependencies(appDependencies: ApplicationComponent): Builder

        fun build(): LoginActivityComponent
    }

    fun inject(viewModel: LoginViewModel)
}
