/*
 * Dagger component that builds intercom dependencies from IntercomAppModule plus the app-wide
 * IAppDependencies and injects them into the intercom services, activities, telecom helper and
 * answer view model. It is built through the Builder, which takes both the app dependencies and a
 * Context bound as an instance.
 */
package com.elleria.app.intercom

import android.content.Context
import com.elleria.app.intercom.telecom.SLConnectionService
import com.elleria.app.intercom.telecom.TelecomHelper
import com.elleria.appcomponent.IAppDependencies
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [IntercomAppModule::class],
    dependencies = [IAppDependencies::class]
)
internal interface IntercomComponent {
    fun inject(service: IntercomVideoService)
    fun inject(activity: IntercomAnswerBeforeVideoActivity)
    fun inject(activity: IntercomVideoActivity)
    fun inject(service: SLConnectionService)
    fun inject(helper: TelecomHelper)
    fun inject(viewModel: IntercomAnswerActivityViewModel)

    @Component.Builder
    interface Builder {
        fun build(): IntercomComponent
        // IAppDependencies is a component dependency, so build throws IllegalStateException if
        // this is not called.
        fun withAppDependencies(appDependencies: IAppDependencies): IntercomComponent.Builder
        @BindsInstance
        fun withContext(context: Context): IntercomComponent.Builder
    }
}
