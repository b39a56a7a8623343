/*
 * Tears down a connection after an error. It emits the code and message on the manager's
 * errorEvents, then disconnects the connection stored for the address if one exists, and always
 * removes that address from the manager.
 */
package app.ble.connection

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.BleConnectionManagerImpl

class DisconnectDueErrorAction(
    private val manager: BleConnectionManagerImpl,
    private val errCode: Int,
    private val errMsg: String,
    private val address: String
) {
    suspend fun run() {
        // This is emitted before the lookup, so listeners see the error even when no connection is
        // stored for the address.
        manager.errorEvents.emit(errCode to errMsg)
        val conn = manager.connections[address]
        if (conn != null) {
            BleLogger.log("device($address) disconnect due error: errCode=$errCode, errMsg=$errMsg")
            AnalyticsTracker.trackAction(
                AnalyticsConstant.ble,
                "device_disconnect_due_error",
                mapOf(
                    "address" to address,
                    "err_code" to errCode,
                    "err_msg" to errMsg
                )
            )
            conn.disconnect()
        }
        // This runs in both branches, so a stale address entry is cleared even if there was
        // nothing to disconnect.
        manager.removeConnection(address)
    }
}
