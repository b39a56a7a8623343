/*
 * Dagger component for the onboarding screen. Its builder binds the activity as an instance and
 * takes the app-wide IAppDependencies as a component dependency. inject fills the activity's
 * @Inject fields, such as prefs.
 */
package com.elleria.app.onboarding

import androidx.appcompat.app.AppCompatActivity
import com.elleria.appcomponent.IAppDependencies
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [IAppDependencies::class],
    modules = []
)
interface OnboardingActivityComponent {
    fun inject(mainActivity: OnboardingActivity)

    @Component.Builder
    interface Builder {
        fun build(): OnboardingActivityComponent

        @BindsInstance
        fun withActivity(activity: AppCompatActivity): Builder

        fun withAppDependencies(appDependencies: IAppDependencies): Builder
    }
}
