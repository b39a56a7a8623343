/*
 * Declares the activity-scoped Dagger graph for the face scan screen. It takes bindings from
 * ApplicationComponent plus FaceScanModule and fills the @Inject fields of FaceScanViewModel.
 */
package com.elleria.app.facescan.di

import android.content.Context
import com.elleria.app.ApplicationComponent
import com.elleria.app.facescan.presentation.FaceScanViewModel
import com.elleria.appscopes.ActivityScope
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [ApplicationComponent::class], modules = [FaceScanModule::class])
interface FaceScanComponent {

    fun inject(viewModel: FaceScanViewModel)

    @Component.Builder
    interface Builder {
        fun withApplicationDependencies(applicationComponent: ApplicationComponent): Builder

        // Dagger's build throws if the ApplicationComponent or the Context was never supplied to
        // the builder.
        fun build(): FaceScanComponent

        @BindsInstance
        fun withContext(context: Context): Builder
    }

}
