/*
 * Runs as an RxJava Action callback after a history page request, logging which page type loaded
 * and then setting the shared loading status to Loaded. Since run takes no arguments, the kind
 * given at construction is its only input. The branches differ only in the analytics constant.
 */
package app.history.bindings

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.history.HistoryService
import com.elleria.configs.LoadingStatus
import io.reactivex.functions.Action

// kind selects which page load is tracked before marking the status as loaded
class HistoryPageLoadedAction(
    private val historyService: HistoryService,
    private val kind: Int
) : Action {
    override fun run() {
        // Kinds map as follows: 0 is the visitor next page, 1 the missed-call next page, 2 the
        // intercom first page, 3 the missed-call first page and 4 the intercom next page. Any
        // other value, negatives included, counts as the visitor first page.
        when (kind) {
            1 -> {
            AnalyticsTracker.trackAction(
                AnalyticsConstant.history,
                AnalyticsConstant.A_MISSED_CALL_LOADED_NEXT_PAGE
            )
            historyService.loadingStatus.postValue(LoadingStatus.Loaded)

        }
        2 -> {
            AnalyticsTracker.trackAction(
                AnalyticsConstant.history,
                AnalyticsConstant.A_INTERCOM_RECORDS_LOADED_FIRST_PAGE
            )
            historyService.loadingStatus.postValue(LoadingStatus.Loaded)

        }
        3 -> {
            AnalyticsTracker.trackAction(
                AnalyticsConstant.history,
                AnalyticsConstant.A_MISSED_CALL_LOADED_FIRST_PAGE
            )
            historyService.loadingStatus.postValue(LoadingStatus.Loaded)

        }
        4 -> {
            AnalyticsTracker.trackAction(
                AnalyticsConstant.history,
                AnalyticsConstant.A_INTERCOM_RECORDS_LOADED_NEXT_PAGE
            )
            historyService.loadingStatus.postValue(LoadingStatus.Loaded)

        }
        0 -> {
            AnalyticsTracker.trackAction(
                AnalyticsConstant.history,
                AnalyticsConstant.A_VISITOR_RECORDS_LOADED_NEXT_PAGE
            )
            historyService.loadingStatus.postValue(LoadingStatus.Loaded)

        }
            else -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.history, AnalyticsConstant.A_VISITOR_RECORDS_LOADED_FIRST_PAGE)
                historyService.loadingStatus.postValue(LoadingStatus.Loaded)

            }
        }
    }
}
