/*
 * Wraps an intercom analytics event as a one-argument function. The call type decides what
 * happens: "answer" casts the value to IntercomData and logs an answer action, and any other type
 * logs an unlock action.
 */
package app.intercom.tasks

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.model.IntercomData
import com.elleria.http.UploadResponseDTO
import java.util.Objects

class AnalyticsCallback(
    private val callType: String,
    private val analyticsParams: Map<String, Any?>,
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        return when (callType) {
            "answer" -> {
                val data = value as IntercomData
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.intercom,
                    "answer",
                    analyticsParams
                )
                Objects.toString(analyticsParams)
                Unit
            }

            else -> {
                // Any call type other than "answer" comes here, so the value must be an
                // UploadResponseDTO or the cast throws ClassCastException. This branch returns
                // Result.success(Unit), while the answer branch returns plain Unit.
                val response = value as UploadResponseDTO
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.intercom,
                    "unlock",
                    analyticsParams
                )
                Result.success(Unit)
            }
        }
    }
}
