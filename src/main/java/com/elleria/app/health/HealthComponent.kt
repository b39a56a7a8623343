/*
 * Dagger component for the health view models, drawing bindings from ApplicationComponent and
 * HealthModule. Each inject call fills one view model type's @Inject fields, and both builder
 * methods must run before build. ActivityScope bindings are shared only within one built instance.
 */
package com.elleria.app.health

import android.content.Context
import com.elleria.app.ApplicationComponent
import com.elleria.appscopes.ActivityScope
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [HealthModule::class]
)
interface HealthComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun withContext(context: Context): Builder

        fun withAppDependencies(appDependencies: ApplicationComponent): Builder

        fun build(): HealthComponent
    }

    fun inject(viewModel: HealthCheckViewModel)

    fun inject(viewModel: HealthQuestionsFragmentViewModel)

    fun inject(viewModel: HealthContactsFragmentViewModel)

    fun inject(viewModel: HealthActivityFeedFragmentViewModel)

    fun inject(viewModel: HealthAccessFragmentViewModel)

    fun inject(viewModel: HealthTemperatureCheckFragmentViewModel)
}
