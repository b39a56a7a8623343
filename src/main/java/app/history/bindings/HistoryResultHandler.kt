/*
 * Handles results and errors of history requests, with one instance per kind so each can be passed
 * around as a plain function. Error kinds map the Throwable to a message and log it against the
 * matching analytics event. For page loads they also post a Failed status that carries a
 * HistoryPageLoader for retry, while total-count errors are only logged. Success kinds push counts
 * into relays, push gated-feature flags into the service's fields, or start the three first-page
 * loads when history is enabled. The kind must match the payload type, since each branch casts p1
 * by kind alone.
 */
package app.history.bindings

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.history.HistoryService
import com.elleria.app.history.api.IntercomHistoryDTO
import com.elleria.app.history.api.VisitorHistoryDTO
import com.elleria.configs.LoadingStatus
import com.elleria.persistence.GatedFeature
import com.elleria.persistence.UserProfile
import com.elleria.persistence.backward_compatibility.Optional

// kind selects which history result or error this handler processes
class HistoryResultHandler(
    private val historyService: HistoryService,
    private val kind: Int
) :  (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            // Missed-call next-page failure; its retry loader is built with kind 2.
            1 -> {p1 as Throwable
            val errMsg = historyService.errorMapper.mapError(p1)
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.history,
                AnalyticsConstant.A_MISSED_CALL_LOADED_NEXT_PAGE,
                errMsg
            )
            historyService.loadingStatus.postValue(LoadingStatus.Failed(errMsg, HistoryPageLoader(historyService, 2)))

        }
        // Because of type erasure the cast checks only for Optional. An absent profile posts
        // nothing, so the three flags keep their previous values.
        3 -> {p1 as Optional<UserProfile>
            if (p1.isPresent()) {
                val config = p1.get().gatedFeatures
                // Intercom logs are enabled and made visible by the same INTERCOM_LOGS feature, so
                // both get the same value here.
                historyService.intercomLogsEnabled.postValue(config.contains(GatedFeature.INTERCOM_LOGS))
                historyService.intercomLogsVisible.postValue(config.contains(GatedFeature.INTERCOM_LOGS))
                historyService.pinLogsEnabled.postValue(config.contains(GatedFeature.PIN_LOGS))
            }

        }
        // Intercom first-page failure; its retry loader uses kind 5.
        5 -> {p1 as Throwable
            val errMsg = historyService.errorMapper.mapError(p1)
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.history,
                AnalyticsConstant.A_INTERCOM_RECORDS_LOADED_FIRST_PAGE,
                errMsg
            )
            historyService.loadingStatus.postValue(LoadingStatus.Failed(errMsg, HistoryPageLoader(historyService, 5)))

        }
        // The missed-call total arrives as an IntercomHistoryDTO. Its metadata total_count goes to
        // analytics under the key "number" and to the missed-call count relay.
        6 -> {p1 as IntercomHistoryDTO
            AnalyticsTracker.trackAction(
                AnalyticsConstant.history,
                AnalyticsConstant.A_MISSED_CALL_LOADED_TOTAL_COUNT,
                mapOf("number" to p1.metadata.total_count)
            )
            historyService.missedCallTotalCount.accept(p1.metadata.total_count)

        }
        // Count failures (kinds 7, 9 and 11) are only logged. The loading status is left as it
        // was, so no retry dialog appears for them.
        7 -> {p1 as Throwable
            val errMsg = historyService.errorMapper.mapError(p1)
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.history,
                AnalyticsConstant.A_MISSED_CALL_LOADED_TOTAL_COUNT,
                errMsg
            )
        }
        8 -> {p1 as VisitorHistoryDTO
            AnalyticsTracker.trackAction(
                AnalyticsConstant.history,
                AnalyticsConstant.A_VISITOR_RECORDS_LOADED_TOTAL_COUNT,
                mapOf("number" to p1.metadata.total_count)
            )
            historyService.visitorTotalCount.accept(p1.metadata.total_count)

        }
        9 -> {p1 as Throwable
            val errMsg = historyService.errorMapper.mapError(p1)
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.history,
                AnalyticsConstant.A_VISITOR_RECORDS_LOADED_TOTAL_COUNT,
                errMsg
            )
        }
        10 -> {p1 as IntercomHistoryDTO
            AnalyticsTracker.trackAction(
                AnalyticsConstant.history,
                AnalyticsConstant.A_INTERCOM_RECORDS_LOADED_TOTAL_COUNT,
                mapOf("number" to p1.metadata.total_count)
            )
            historyService.intercomTotalCount.accept(p1.metadata.total_count)

        }
        11 -> {p1 as Throwable
            val errMsg = historyService.errorMapper.mapError(p1)
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.history,
                AnalyticsConstant.A_INTERCOM_RECORDS_LOADED_TOTAL_COUNT,
                errMsg
            )
        }
        // Missed-call first-page failure, retried through a loader of kind 4.
        12 -> {p1 as Throwable
            val errMsg = historyService.errorMapper.mapError(p1)
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.history,
                AnalyticsConstant.A_MISSED_CALL_LOADED_FIRST_PAGE,
                errMsg
            )
            historyService.loadingStatus.postValue(LoadingStatus.Failed(errMsg, HistoryPageLoader(historyService, 4)))

        }
        // The enabled flag is published first. Only when it is true are the visitor, intercom and
        // missed-call first pages requested, in that order; false just records the flag.
        2 -> {p1 as Boolean
            historyService.enabledRelay.accept(p1)
            if (p1){
              historyService.loadVisitorsFirstPage()
              historyService.loadIntercomsFirstPage()
              historyService.loadMissedCallFirstPage()
            }
        }
        // Visitor first-page failure, retried with a loader of kind 0.
        0 -> {p1 as Throwable
            val errMsg = historyService.errorMapper.mapError(p1)
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.history,
                AnalyticsConstant.A_VISITOR_RECORDS_LOADED_FIRST_PAGE,
                errMsg
            )
            historyService.loadingStatus.postValue(LoadingStatus.Failed(errMsg, HistoryPageLoader(historyService, 0)))

        }
        // Visitor next-page failure; its retry loader uses kind 3.
        4 -> {p1 as Throwable
            val errMsg = historyService.errorMapper.mapError(p1)
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.history,
                AnalyticsConstant.A_VISITOR_RECORDS_LOADED_NEXT_PAGE,
                errMsg
            )
            historyService.loadingStatus.postValue(LoadingStatus.Failed(errMsg, HistoryPageLoader(historyService, 3)))

        }
            else ->{p1 as Throwable
                // Any unlisted kind, negatives included, is treated as an intercom next-page
                // failure with retry loader kind 1. A non-Throwable payload reaching this branch
                // throws ClassCastException.
                val errMsg = historyService.errorMapper.mapError(p1)
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.history,
                    AnalyticsConstant.A_INTERCOM_RECORDS_LOADED_NEXT_PAGE,
                    errMsg
                )
                historyService.loadingStatus.postValue(LoadingStatus.Failed(errMsg, HistoryPageLoader(historyService, 1)))
            }
}
    }
}
