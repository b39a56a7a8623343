/*
 * Activity-scoped Dagger graph that injects the announcement list and details view models. It is
 * built from ApplicationComponent plus a Context.
 */
package com.elleria.app.announcement.di

import android.content.Context

import com.elleria.app.ApplicationComponent
import com.elleria.app.announcement.presentation.details.AnnouncementFragmentViewModel
import com.elleria.app.announcement.presentation.list.AnnouncementsListFragmentViewModel
import com.elleria.appscopes.ActivityScope

import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [AnnouncementModule::class]
)
internal interface AnnouncementComponent {

    fun inject(viewModel: AnnouncementsListFragmentViewModel)
    fun inject(viewModel: AnnouncementFragmentViewModel)

    @Component.Builder
    interface Builder {
        // This is required, since Dagger's build throws if it is unset, and it must expose the
        // named Retrofit, the repository and the prefs that the module needs.
        fun withAppDependencies(appDependencies: ApplicationComponent): Builder

        @BindsInstance
        fun withContext(context: Context): Builder

        fun build(): AnnouncementComponent
    }
}
