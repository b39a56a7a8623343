/*
 * Turns a failed page load into an analytics error event and a failed loading state for one of
 * four list screens, chosen by kind. When invoked with a Throwable, it casts the held view model
 * to the screen's type and maps the error to a message through that model's errorMapper. It then
 * tracks that message and posts LoadingStatus.Failed with a PageLoadFunction retry. The retry
 * reuses the same retry args and loader plus a matching kind code. The model passed in must match
 * kind, or the cast fails.
 */
package app.callbacks3

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.configs.LoadingStatus

class AnnouncementErrorHandler(
    private val retryArg1: Int,
    private val retryArg2: Int,
    private val kind: Int,
    private val model: androidx.lifecycle.ViewModel,
    private val loader: com.elleria.app.utils.PaginationLoader
) : (Throwable) -> Unit {

    /**
     * Runs once per failure; each call builds a fresh retry object, so repeated failures never
     * share retry state.
     */
    override fun invoke(it: Throwable) {
        // Only 0, 1 and 2 are matched explicitly; any other value, including negatives, takes the
        // else branch.
        when (kind) {
            // Reports the page load error and posts a failed state with a retry
            0 -> {
                // Unchecked cast: a model of another type throws ClassCastException here before
                // anything is tracked or posted.
                val viewModel = model as com.elleria.app.announcement.presentation.list.AnnouncementsListFragmentViewModel

                val errorMessage = viewModel.errorMapper.mapError(it)

                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.announcement,
                    "load_announcements",
                    errorMessage
                )

                // postValue is safe from a background thread, but delivery to observers happens
                // later on the main thread. If several values are posted before then, only the
                // last one is seen. The kind given to PageLoadFunction is hard-coded to match this
                // branch.
                viewModel.loadingStatus.postValue(
                    LoadingStatus.Failed(
                        errorMessage,
                        PageLoadFunction(
                            retryArg1,
                            retryArg2,
                            0,
                            viewModel,
                            loader
                        ) as () -> Unit
                    )
                )
            }
            1 -> {
                val viewModel = model as com.elleria.app.health.HealthAccessFragmentViewModel

                val errorMessage = viewModel.errorMapper.mapError(it)

                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.health,
                    AnalyticsConstant.A_LOAD_HEALCH_SCHEDULES,
                    errorMessage
                )

                viewModel.loadingStatus.postValue(
                    LoadingStatus.Failed(
                        errorMessage,
                        PageLoadFunction(
                            retryArg1,
                            retryArg2,
                            1,
                            viewModel,
                            loader
                        ) as () -> Unit
                    )
                )
            }
            2 -> {
                val viewModel = model as com.elleria.app.health.HealthActivityFeedFragmentViewModel

                val errorMessage = viewModel.errorMapper.mapError(it)

                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.health,
                    AnalyticsConstant.A_LOAD_HEALCH_CHECK_HISTORY,
                    errorMessage
                )

                viewModel.loadingStatus.postValue(
                    LoadingStatus.Failed(
                        errorMessage,
                        PageLoadFunction(
                            retryArg1,
                            retryArg2,
                            2,
                            viewModel,
                            loader
                        ) as () -> Unit
                    )
                )
            }
            else -> {
                // Covers every kind other than 0 to 2. Its retry always gets 3, so a handler
                // created with kind 5 produces a retry built with 3, not 5.
                val viewModel = model as com.elleria.app.health.HealthContactsFragmentViewModel

                val errorMessage = viewModel.errorMapper.mapError(it)

                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.health,
                    AnalyticsConstant.A_LOAD_EMERGENCY_CONTACTS,
                    errorMessage
                )

                viewModel.loadingStatus.postValue(
                    LoadingStatus.Failed(
                        errorMessage,
                        PageLoadFunction(
                            retryArg1,
                            retryArg2,
                            3,
                            viewModel,
                            loader
                        ) as () -> Unit
                    )
                )
            }
        }
    }
}
