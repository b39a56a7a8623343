/*
 * Dagger root component for the application scope: it installs AppModule, is built from the
 * Application and Context passed to its Builder, and exposes chosen singletons plus member
 * injection for objects the framework creates. Scoped bindings live as long as the built
 * component, so the app should keep one instance.
 */
package com.elleria.app

import android.app.Application
import android.content.Context
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.health.HealthReminder
import com.elleria.app.health.ShowNotificationReceiver
import com.elleria.app.pluto.PlutoService
import com.elleria.app.referrals.ReferralService
import com.elleria.app.state.AppStateProvider
import com.elleria.app.workmanager.CustomWorkerProvider
import com.elleria.appcomponent.IAppDependencies
import com.elleria.appscopes.ApplicationScope
import com.cynonex.connectivity.ConnectivityService
import dagger.BindsInstance
import dagger.Component

@ApplicationScope
@Component(
    modules = [
        AppModule::class,
    ]
)
interface ApplicationComponent : IAppDependencies {

    /**
     * Both bound instances are required; the generated build() throws if either setter was not
     * called.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun withApplication(app: Application): Builder

        @BindsInstance
        fun withContext(context: Context): Builder

        fun build(): ApplicationComponent
    }

    fun plutoService(): PlutoService

    fun referralService(): ReferralService

    fun healthReminder(): HealthReminder

    fun appStateProvider(): AppStateProvider

    fun connectivityService(): ConnectivityService

    fun workerFactory(): CustomWorkerProvider

    fun inject(application: App)

    fun inject(notificationReceiver: ShowNotificationReceiver)

    fun inject(tracker: AnalyticsTracker)
}
