/*
 * Activity-scoped Dagger component that injects SplashActivity from LoginModule,
 * LogoutServiceModule and the app-wide IAppDependencies. The Builder needs both the activity and
 * the dependencies before build, and withActivity also makes the AppCompatActivity itself
 * injectable.
 */
package com.elleria.app.splash

import androidx.appcompat.app.AppCompatActivity
import com.elleria.app.login.LoginModule
import com.elleria.app.logout.LogoutServiceModule
import com.elleria.appcomponent.IAppDependencies
import com.elleria.appscopes.ActivityScope
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    modules = [LoginModule::class, LogoutServiceModule::class],
    dependencies = [IAppDependencies::class]
)
interface SplashActivityComponent {
    fun inject(mainActivity: SplashActivity)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun withActivity(activity: AppCompatActivity): Builder

        fun withAppDependencies(appDependencies: IAppDependencies): Builder

        fun build(): SplashActivityComponent
    }
}
