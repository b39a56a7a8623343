/*
 * Loads visitor pass name suggestions from the visitors API and records the outcome in analytics.
 * Any thrown error is tracked and turned into an empty list, so callers never see an exception.
 */
package app.visitors

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.visitors.VisitorsService

internal class FetchVisitorPassSuggestions(private val service: VisitorsService) {

    suspend fun fetch(): List<String> {
        return try {
            val suggestions = service.api.getVisitorPassSuggestions().visitor_pass_names
            AnalyticsTracker.trackAction(
                AnalyticsConstant.visitors,
                "visitor_pass_suggestions",
                mapOf(
                    "fetch_list" to suggestions.size
                )
            )
            // The success event reports only the count under fetch_list, not the names.
            return suggestions
        } catch (e: Throwable) {
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.visitors,
                "visitor_pass_suggestions",
                e.message
            )
            emptyList()
        }
    }

}
