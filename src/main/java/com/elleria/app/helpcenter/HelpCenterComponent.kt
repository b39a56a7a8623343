/*
 * Declares the activity-scoped Dagger graph for the help center. It draws on HelpCenterModule and
 * ApplicationComponent, binds the activity as an instance, and injects the contact-admin fragment
 * and the view model.
 */
package com.elleria.app.helpcenter

import androidx.appcompat.app.AppCompatActivity
import com.elleria.app.ApplicationComponent
import com.elleria.appscopes.ActivityScope
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
        modules = [HelpCenterModule::class],
        dependencies = [ApplicationComponent::class]
)
interface HelpCenterComponent {
    @Component.Builder
    interface Builder {
        fun build(): HelpCenterComponent
        fun withAppDependencies(applicationComponent: ApplicationComponent): Builder
        @BindsInstance
        fun withActivity(activity: AppCompatActivity): Builder
    }

    fun inject(instanceFragment: HelpCenterContactAdminFragment)
    fun inject(viewModel: HelpCenterViewModel)
}
