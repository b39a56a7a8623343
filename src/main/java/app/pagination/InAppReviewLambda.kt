/*
 * Bundles several unrelated callbacks into one Function1, built from a captured string and a kind
 * code. Each branch casts its argument to the type it expects, so a wrong argument for the chosen
 * kind fails the cast. The captured string serves as text to combine with a line, a filter query
 * over workspace profiles, an accessibility description, or a session value or parameter on
 * analytics events. Branches that only record something return Unit. The last branch turns an
 * Optional workspace ID into a Long, or logs, tracks and throws when it is empty.
 */
package app.pagination

import analytics.AnalyticsEvents
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.persistence.WorkspaceProfile
import com.elleria.persistence.backward_compatibility.Optional
import io.sentry.android.core.SentryLogcatAdapter
import util.StringAppender

/**
 * Shared lambda over a captured string; [kind] selects which behaviour [invoke] runs.
 */
public class InAppReviewLambda(@JvmField public val text: String, @JvmField public val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // current is rebuilt from the captured text on every call, so no result carries over
        // between invocations.
        var current = text
        when (kind) {
            0 -> {
                val line = p1 as String
                // A blank line only replaces the text when it is at least as long; other lines are joined on.
                if (line.isBlank()) {
                    if (line.length >= current.length) {
                        current = line
                    }
                } else {
                    current = StringAppender.concat(current, line)
                }
                return current
            }
            1 -> {
                val line = p1 as String
                // Kind 1 always appends, whatever the line holds; text "a" with line "b" returns
                // "ab".
                return current + line
            }
            2 -> {
                // The argument is ignored; only the captured text goes out, as the "type"
                // parameter of the signup event.
                AnalyticsEvents.trackWithParam("type", current, AnalyticsTracker.Companion, AnalyticsConstant.signup, "get_sso_login_url")
                return Unit
            }
            3 -> {
                val workspaces = p1 as List<*>
                // An empty query returns the list unchanged; otherwise matching is a
                // case-insensitive substring test, so "dev" keeps a profile named "DevOps".
                if (current.isNotEmpty()) {
                    return workspaces.filter { (it as WorkspaceProfile).displayName.contains(current, ignoreCase = true) }
                }
                return workspaces
            }
            4 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                // The node is announced as an image described by the captured text.
                semantics.contentDescription = current
                semantics.role = Role.Image
                return Unit
            }
            5 -> {
                val enabled = p1 as Boolean
                // The captured text is sent as the session ID next to the enabled flag.
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.inAppReview,
                    "on_enable_feature_state",
                    mapOf("is_enabled" to enabled, AnalyticsConstant.SESSION_ID to current)
                )
                return Unit
            }
            6 -> {
                val exception = p1 as Throwable
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.inAppReview,
                    AnalyticsConstant.A_START_SESSION,
                    StringAppender.concatNullable("playStoreAppReviewEnabled throws=", exception.message),
                    mapOf(AnalyticsConstant.SESSION_ID to current)
                )
                return Unit
            }
            else -> {
                // Every kind outside 0 to 6 lands here; a present value must be a Number and is
                // converted to Long.
                val workspaceId = p1 as Optional<*>
                if (workspaceId.isPresent()) {
                    return (workspaceId.get() as Number).toLong()
                }
                SentryLogcatAdapter.e("IN_APP_REVIEW", "showInternalFeedbackInput: current workspace ID is null")
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.inAppReview,
                    AnalyticsConstant.A_USER_LEFT_INTERNAL_FEEDBACK,
                    "workspace is null",
                    mapOf(AnalyticsConstant.SESSION_ID to current)
                )
                // An empty Optional is logged and tracked first, and the caller then gets this
                // exception instead of a value.
                throw IllegalStateException("Current workspace ID is null")
            }
        }
    }
}
