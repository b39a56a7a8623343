/*
 * Turns a profile error into a fallback value chosen by mode. In both modes the value must be a
 * Throwable, or the cast throws.
 */
package app.callbacks5

import com.elleria.app.ProfileService
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import io.reactivex.functions.Function

public class ProfileErrorMapper(
    private val service: ProfileService,
    private val mode: Int,
) : Function<Any, Any?> {
    public override fun apply(value: Any): Any? = when (mode) {
        0 -> {
            val error = value as Throwable
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.profile,
                "delete_profile_photo_failed",
                error.message
            )
            service.progressRelay.accept(false)
            // Mode 0 swallows the error by emitting false after the progress indicator is cleared.
            false
        }
        else -> {
            val error = value as Throwable
            val message = service.errorMapper.mapError(error)
            // The other mode wraps errorMapper's message in a failed Result instead of passing the
            // error downstream.
            Result.failure<Any>(Exception(message))
        }
    }
}
