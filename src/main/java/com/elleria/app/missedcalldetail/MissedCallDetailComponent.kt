/*
 * Activity-scoped Dagger component that supplies MissedCallDetailActivity with IntercomAppModule
 * bindings plus those exposed by IAppDependencies.
 */
package com.elleria.app.missedcalldetail

import android.content.Context
import com.elleria.app.intercom.IntercomAppModule
import com.elleria.appcomponent.IAppDependencies
import com.elleria.appscopes.ActivityScope
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
        modules = [IntercomAppModule::class],
        dependencies = [IAppDependencies::class]
)
interface MissedCallDetailComponent {
    @Component.Builder
    interface Builder {
        fun build(): MissedCallDetailComponent
        fun withAppDependencies(component: IAppDependencies): Builder

        /**
         * Makes the given Context injectable; both builder calls must come before build.
         */
        @BindsInstance
        fun withContext(context: Context): Builder
    }

    fun inject(activity: MissedCallDetailActivity)
}
