/*
 * A Dagger component, scoped to the activity, that injects MLKitDordaVelActivityViewModel using
 * bindings from ApplicationComponent and an empty module.
 */
package com.elleria.app.ui.ml.dordavel

import com.elleria.app.ApplicationComponent
import com.elleria.appscopes.ActivityScope

import dagger.Component

@ActivityScope
@Component(
        modules = [MLKitDordaVelActivityModule::class],
        dependencies = [ApplicationComponent::class]
)
internal interface MLKitDordaVelActivityComponent {

    fun inject(viewModel: MLKitDordaVelActivityViewModel)
}
