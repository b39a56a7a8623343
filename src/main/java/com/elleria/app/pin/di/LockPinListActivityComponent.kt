/*
 * Activity-scoped Dagger component that builds on ApplicationComponent and
 * LockPinListActivityModule, and injects the three PIN screen view models.
 */
package com.elleria.app.pin.di

import android.content.Context
import com.elleria.app.ApplicationComponent
import com.elleria.app.pin.presentation.velrono.VelroNoListViewModel
import com.elleria.app.pin.presentation.valdavo.PinListViewModel
import com.elleria.app.pin.presentation.lockrecords.LockRecordsViewModel
import com.elleria.appscopes.ActivityScope
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [LockPinListActivityModule::class]
)
interface LockPinListActivityComponent {

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun withContext(context: Context): Builder

        /**
         * Both this and withContext must be called before build(), because the generated builder
         * throws IllegalStateException when either one is missing.
         */
        fun withAppDependencies(appDependencies: ApplicationComponent): Builder

        fun build(): LockPinListActivityComponent
    }

    fun inject(viewModel: PinListViewModel)
    fun inject(viewModel: LockRecordsViewModel)
    fun inject(viewModel: VelroNoListViewModel)
}
