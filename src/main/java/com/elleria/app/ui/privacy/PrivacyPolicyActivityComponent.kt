/*
 * Dagger component for the privacy policy activity. Its builder takes the activity as a bound
 * instance and the app-wide IAppDependencies, and inject fills the activity's @Inject fields from
 * the two listed modules.
 */
package com.elleria.app.ui.privacy

import androidx.appcompat.app.AppCompatActivity
import com.elleria.app.logout.LogoutServiceModule
import com.elleria.appcomponent.IAppDependencies
import dagger.BindsInstance
import dagger.Component

@Component(
        dependencies = [IAppDependencies::class],
        modules = [PrivacyPolicyActivityModule::class, LogoutServiceModule::class]
)
interface PrivacyPolicyActivityComponent {

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun withActivity(activity: AppCompatActivity): Builder

        fun withAppDependencies(appDependencies: IAppDependencies): Builder

        fun build(): PrivacyPolicyActivityComponent
    }

    fun inject(activity: PrivacyPolicyActivity)

}
