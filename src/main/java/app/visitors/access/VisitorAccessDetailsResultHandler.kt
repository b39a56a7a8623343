/*
 * Turns the outcome of a details request for one access id into view-model state, with action
 * choosing the mode. Action 0 posts Loaded and a success event, or posts Failed with a retry and
 * an error event, and returns Unit. Any other action returns an Optional holding the access looked
 * up by id, which is empty when the request failed.
 */
package app.visitors.access

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import app.callbacks6.ViewModelDetailsAction
import com.elleria.app.visitors.list.VisitorAccessListViewModel
import com.elleria.configs.LoadingStatus
import com.elleria.persistence.VisitorAccess
import com.elleria.persistence.backward_compatibility.Optional
import events.AnalyticsEvents

class VisitorAccessDetailsResultHandler(
    val model: VisitorAccessListViewModel,
    val id: Long,
    val action: Int
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        when (action) {
            0 -> {
                // The argument must be a Kotlin Result, and because the cast is unchecked its
                // element type is not verified.
                val result: Result<Any?> = (p1 as Result<Any?>)
                if (result.isSuccess) {
                    model.loadingStatus.postValue(LoadingStatus.Loaded)
                    AnalyticsTracker.trackAction(AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_LOAD_DETAILS, AnalyticsEvents.withId(id, "ID"))
                } else if (result.isFailure) {
                    // The failed status carries a retry that reloads the same details
                    model.loadingStatus.postValue(LoadingStatus.Failed(result, ViewModelDetailsAction(model, id, 1) as () -> Unit))
                    AnalyticsTracker.trackErrorAction(AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_LOAD_DETAILS, result.exceptionOrNull()?.message, AnalyticsEvents.withId(id, "ID"))
                }
                return Unit
            }
            else -> {
                val result: Result<Any?> = (p1 as Result<Any?>)
                return if (result.isSuccess) {
                    // On success the value inside result is ignored and the access is read again
                    // from the service by id. A null lookup gives an empty Optional.
                    Optional.ofNullable<VisitorAccess>(model.service.getById(id))
                } else {
                    Optional.empty<Any>()
                }
            }
        }
    }
}
