/*
 * Dagger component that takes the app dependencies and injects the view model's fields.
 */
package com.elleria.app.stid.presentation

import com.elleria.appcomponent.IAppDependencies
import com.elleria.appscopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [IAppDependencies::class])
interface StidOnboardingComponent {
    fun inject(viewModel: StidOnboardingViewModel)
}
