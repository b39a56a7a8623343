/*
 * Serves as either the success handler or the failure handler of a visitor load, chosen by which
 * constructor builds it. On success it logs the load with the visitor id, posts the visitor to the
 * given live data and marks the view model as loaded. On failure it maps the throwable through the
 * view model's error mapper, logs it, and posts a failed status. That status carries the mapped
 * error and a retry action built from the same view model, id and live data.
 */
package app.callbacks6

import androidx.lifecycle.MutableLiveData
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel
import com.elleria.configs.LoadingStatus
import com.elleria.persistence.VisitorAccess
import util.AnalyticsEvents

// branch 0 handles a loaded visitor, any other branch a load failure
class VisitorLoadCallback private constructor(
    private val branch: Int,
    private val viewModel: VisitorAccessCreateViewModel,
    private val visitorId: Long,
    private val visitorLiveData: MutableLiveData<VisitorAccess?>
) : (Any?) -> Unit {

    /**
     * The two public constructors differ only in parameter order: id first selects the success
     * branch, and view model first selects the failure branch.
     */
    constructor(
        visitorId: Long,
        visitorLiveData: MutableLiveData<VisitorAccess?>,
        viewModel: VisitorAccessCreateViewModel
    ) : this(
        0,
        viewModel,
        visitorId,
        visitorLiveData,
    )

    constructor(
        viewModel: VisitorAccessCreateViewModel,
        visitorId: Long,
        visitorLiveData: MutableLiveData<VisitorAccess?>
    ) : this(
        1,
        viewModel,
        visitorId,
        visitorLiveData,
    )

    override fun invoke(result: Any?) {
        when (branch) {
            0 -> {
                // The cast throws if the success handler receives anything other than a
                // VisitorAccess; the failure branch likewise needs a Throwable.
                val visitor = result as VisitorAccess
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.visitors,
                    AnalyticsConstant.A_VISITORS_LOAD_DETAILS,
                    AnalyticsEvents.paramsOf(visitorId, "ID")
                )
                // postValue rather than setValue lets this run off the main thread.
                visitorLiveData.postValue(visitor)
                viewModel.loadingStatus.postValue(LoadingStatus.Loaded)
            }
            else -> {
                val throwable = result as Throwable
                val mappedError = viewModel.errorMapper.mapError(throwable)
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.visitors,
                    AnalyticsConstant.A_VISITORS_LOAD_DETAILS,
                    mappedError,
                    AnalyticsEvents.paramsOf(visitorId, "ID")
                )
                viewModel.loadingStatus.postValue(
                    LoadingStatus.Failed(
                        mappedError,
                        ViewModelLoadAction(
                            viewModel,
                            visitorId,
                            visitorLiveData
                        ) as () -> Unit
                    )
                )
            }
        }
    }
}
