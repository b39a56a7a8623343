/*
 * Builds a session from the call's API key and session id, attaches the call's session listener,
 * connects with the call's token, and records the elapsed time as an analytics event. Any
 * exception becomes a custom error, and its display message goes to the call's failure handler.
 * The same error is then rethrown wrapped, so callers get both the callback and the exception.
 */
package app.intercom.vonage

import com.opentok.android.Session
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.http.ExceptionType
import com.elleria.app.http.parseExceptionType
import com.elleria.app.intercom.SLCustomException
import com.elleria.app.intercom.vonage.VonageCall

class ConnectSessionAction(
    private val call: VonageCall
) {
    suspend fun connect() {
        // Sits outside the try, so the timer restarts even when the connection attempt throws.
        call.timer.restart()
        try {
            val start = System.currentTimeMillis()
            call.session = Session.Builder(call.appCxt, call.data.apiKey, call.data.sessionId)
                .build()
                .apply {
                    setSessionListener(call.sessionListener)
                    connect(call.data.token)
                }

            val durationMs = System.currentTimeMillis() - start
            AnalyticsTracker.trackAction(
                AnalyticsConstant.intercom,
                "vonage_call_joined",
                mapOf(
                    "call_id" to call.data.id,
                    "door_id" to call.data.accessPointId,
                    "session_id" to call.data.sessionId,
                    "duration_ms" to durationMs
                )
            )
        } catch (e: Exception) {
            val connectionException =
                ExceptionType.Custom(
                    "Intercom connection failed. Please try again",
                    e.parseExceptionType().analyticMessage()
                )
            call.onFailure(connectionException.displayMessage(), null)
            throw SLCustomException(connectionException)
        }
    }
}
