/*
 * Reacts to a failed page load of the visitor-access list. It maps the Throwable to a message,
 * posts a Failed status with a retry, and logs an error event tagged with isActive. Action 0
 * handles a next-page failure, and any other action handles a first-page failure.
 */
package app.visitors.access

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.visitors.list.VisitorAccessListViewModel
import com.elleria.configs.LoadingStatus
import com.elleria.http.ErrorMapper
import maps.MapBuilder

class VisitorAccessListErrorHandler(
    val model: VisitorAccessListViewModel,
    val isActive: Boolean,
    val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val e: Throwable = (p1 as Throwable)
        when (action) {
            0 -> {
                // Only the next-page branch resets nextPageLoading to false, while the first-page
                // branch leaves it unchanged.
                model.nextPageLoading.set(false)
                val errorMapper: ErrorMapper = model.errorMapper
                val str2: String = errorMapper.mapError(e)
                val h: Boolean = isActive
                // The retry reuses the same isActive value with loader selector 1, whereas the
                // first-page branch uses 0.
                model.loadingStatus.postValue(LoadingStatus.Failed(str2, VisitorPageLoader(model, h, 1)))
                AnalyticsTracker.trackErrorAction(AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_LOAD_NEXT_PAGE, str2, MapBuilder.mapOf(AnalyticsConstant.IS_ACTIVE to h))
            }
            else -> {
                val errorMapper: ErrorMapper = model.errorMapper
                val str: String = errorMapper.mapError(e)
                val h: Boolean = isActive
                model.loadingStatus.postValue(LoadingStatus.Failed(str, VisitorPageLoader(model, h, 0)))
                AnalyticsTracker.trackErrorAction(AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_LOAD_FIRST_PAGE, str, MapBuilder.mapOf(AnalyticsConstant.IS_ACTIVE to h))
            }
        }
    }
}
