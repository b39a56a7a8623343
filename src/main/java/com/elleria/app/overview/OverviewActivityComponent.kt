/*
 * Activity-scoped Dagger component for the overview screen, built on ApplicationComponent and the
 * overview, in-app review, history and intercom modules. Besides the activity, it injects the
 * door-list view model, history records fragments and the history tab view model. Those objects
 * therefore share the activity-scoped instances this component holds. The builder needs the
 * activity bound as an instance and the application component before build.
 */
package com.elleria.app.overview

import androidx.appcompat.app.AppCompatActivity
import com.elleria.app.ApplicationComponent
import com.elleria.app.doors.DoorListFragmentViewModel
import com.elleria.app.history.HistoryModule
import com.elleria.app.history.HistoryRecordsFragmentAbs
import com.elleria.app.history.HistoryTabViewModel
import com.elleria.app.inappreview.InAppReviewModule
import com.elleria.app.intercom.IntercomAppModule
import com.elleria.appscopes.ActivityScope
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [OverviewActivityModule::class, InAppReviewModule::class, HistoryModule::class, IntercomAppModule::class]
)
interface OverviewActivityComponent {
    fun inject(overviewActivity: OverviewActivity)
    fun inject(viewModel: DoorListFragmentViewModel)
    fun inject(fragment: HistoryRecordsFragmentAbs)
    fun inject(tabViewModel: HistoryTabViewModel)

    @Component.Builder
    interface Builder {
        fun build(): OverviewActivityComponent

        @BindsInstance
        fun withActivity(activity: AppCompatActivity): Builder

        fun withAppDependencies(appDependencies: ApplicationComponent): Builder
    }

    companion object {
        const val SHOW_DOOR_DETAILS = "show_door_details"
        const val CONTACT_SUPPORT = "contact_support"
    }
}
