/*
 * Creates one overview-activity dependency each time it is invoked. Mode 0 gives an update
 * service, and mode 1 gives a warning coordinator wired from the activity's own fields. Any other
 * mode gives a Dagger component built from the activity and the application's dependencies. The
 * result is typed Any, so the caller must cast it.
 */
package overview

import com.elleria.app.ApplicationComponent
import com.elleria.app.inappupdate.AppUpdateService
import com.elleria.app.overview.DaggerOverviewActivityComponent
import com.elleria.app.overview.OverviewActivity
import com.elleria.app.overview.OverviewWarningCoordinator
import com.elleria.appcomponent.IElleriaApplication

// mode selects which dependency of the overview activity is created.
internal class OverviewDependencyProvider(
    private val activity: OverviewActivity,
    private val mode: Int,
) : () -> Any {

    override fun invoke(): Any {
        // The component branch requires that the application implements IElleriaApplication and
        // that its appDependencies is an ApplicationComponent, or a cast throws
        // ClassCastException.
        return when (mode) {

            0 -> AppUpdateService(
                activity,
            )
            1 -> OverviewWarningCoordinator(
                activity,
                activity.stidService,
                activity.selectedTabRelay,
                activity.prefsFactory,
            )
            else -> DaggerOverviewActivityComponent.builder()
                .withActivity(activity)
                .withAppDependencies(
                    (activity.application as IElleriaApplication).appDependencies as ApplicationComponent,
                )
                .build()
        }
    }
}
