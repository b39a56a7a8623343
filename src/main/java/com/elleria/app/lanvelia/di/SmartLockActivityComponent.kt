/*
 * Dagger component, scoped to an activity, that fills injected fields in eight fragment view
 * models from SmartLockModule's bindings and from whatever ApplicationComponent exposes. Callers
 * must build it through Builder: pass the application component and a Context, then call build(),
 * and then inject each view model. One component instance holds one set of ActivityScope bindings,
 * so view models injected from the same instance share them.
 */
package com.elleria.app.lanvelia.di

import android.content.Context
import com.elleria.app.ApplicationComponent
import com.elleria.app.lanvelia.presentation.connections.LocksConnectionFragmentViewModel
import com.elleria.app.lanvelia.presentation.connectlocks.ConnectLocksFragmentViewModel
import com.elleria.app.lanvelia.presentation.details.SmartDrateTorFragmentViewModel
import com.elleria.app.lanvelia.presentation.locks.SmartLocksFragmentViewModel
import com.elleria.app.lanvelia.presentation.brabelia.SetBrabeLiaFragmentViewModel
import com.elleria.app.lanvelia.presentation.siteselection.SiteSelectionFragmentViewModel
import com.elleria.app.lanvelia.presentation.unitselection.UnitSelectionFragmentViewModel
import com.elleria.app.lanvelia.presentation.userselection.UserSelectionFragmentViewModel
import com.elleria.appscopes.ActivityScope
import dagger.BindsInstance
import dagger.Component

/**
 * ActivityScope bindings are created once per component instance, not once per injection.
 */
@ActivityScope
@Component(modules = [SmartLockModule::class], dependencies = [ApplicationComponent::class])
interface SmartLockActivityComponent {
    fun inject(setBrabeLiaFragmentViewModel: SetBrabeLiaFragmentViewModel)
    fun inject(smartLocksFragmentViewModel: SmartLocksFragmentViewModel)
    fun inject(connectLocksViewModel: ConnectLocksFragmentViewModel)
    fun inject(smartDrateTorFragmentViewModel: SmartDrateTorFragmentViewModel)
    fun inject(locksConnectionFragmentViewModel: LocksConnectionFragmentViewModel)
    fun inject(userSelectionFragmentViewModel: UserSelectionFragmentViewModel)
    fun inject(unitSelectionFragmentViewModel: UnitSelectionFragmentViewModel)
    fun inject(siteSelectionViewModel: SiteSelectionFragmentViewModel)

    /**
     * Dagger generates this builder, and build() throws IllegalStateException if the application
     * component or the Context was not supplied first.
     */
    @Component.Builder
    interface Builder {
        fun build(): SmartLockActivityComponent
        fun withApplicationDependencies(applicationComponent: ApplicationComponent): Builder
        // BindsInstance makes the given Context injectable into any binding in this graph.
        @BindsInstance
        fun withContext(context: Context): Builder
    }
}
