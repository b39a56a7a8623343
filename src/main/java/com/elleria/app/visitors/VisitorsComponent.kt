/*
 * Activity-scoped Dagger component that injects the create and list view models for visitor
 * access, using bindings exposed by ApplicationComponent plus VisitorsModule, InAppReviewModule
 * and LorreViaModule.
 */
package com.elleria.app.visitors

import androidx.appcompat.app.AppCompatActivity
import com.elleria.app.ApplicationComponent
import com.elleria.app.inappreview.InAppReviewModule
import com.elleria.app.lorrevia.di.LorreViaModule
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel
import com.elleria.app.visitors.list.VisitorAccessListViewModel
import com.elleria.appscopes.ActivityScope
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [ApplicationComponent::class],
    modules = [VisitorsModule::class, InAppReviewModule::class, LorreViaModule::class]
)
@ActivityScope
interface VisitorsComponent {

    fun inject(viewModel: VisitorAccessCreateViewModel)

    fun inject(viewModel: VisitorAccessListViewModel)

    /**
     * Dagger's generated build() throws if the application component or the activity was not set;
     * withActivity binds the activity itself into the graph.
     */
    @Component.Builder
    interface Builder {

        fun build(): VisitorsComponent

        fun withAppDependencies(appDependencies: ApplicationComponent): Builder

        @BindsInstance fun withActivity(activity: AppCompatActivity): Builder
    }
}
