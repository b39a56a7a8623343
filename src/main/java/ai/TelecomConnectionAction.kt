/*
 * Runs one of three actions on an SLConnection, chosen by mode: building a CallTimeout from the
 * ringing-timeout preference, building an analytics parameter map, or handling an expired ringing
 * timeout. The timeout path clears the pending task in the connection's ringingTimer, logs an
 * analytics event, and then declines the call.
 */
package ai

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.intercom.telecom.DeclineCallLambda
import com.elleria.app.intercom.telecom.SLConnection
import com.elleria.utils.ptrAddress
import kotlinx.coroutines.runBlocking

class TelecomConnectionAction(
    val connection: SLConnection,
    val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            // CallTimeout takes the current thread's looper, so mode 0 must run on a looper
            // thread.
            0 -> return CallTimeout(connection.prefs.intercomRingingTimeoutSeconds.toLong())
            // The values are read from the connection on each call, so the map reflects the call
            // data at that moment.
            1 -> return mapOf(
                "call_id" to connection.data.id,
                "provider_type" to connection.data.type,
                "door_id" to connection.data.accessPointId,
                "site_id" to connection.data.siteId,
                "ref" to ptrAddress(connection),
            )
            else -> {
                val companion = SLConnection.Companion
                (connection.ringingTimer.value as CallTimeout).timeoutTask = null
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.intercom,
                    "telecom_conn_timeout_reached",
                    connection.analyticsParams
                )
                // runBlocking holds the calling thread until the decline coroutine finishes, so
                // Unit is returned only after the decline.
                runBlocking(block = DeclineCallLambda(connection, null))
                return Unit
            }
        }
    }
}
