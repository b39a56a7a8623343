/*
 * Registers an incoming call with the telecom layer. It uses the TelecomHelper obtained from the
 * manager's context and passes the caller name, caller number and call data through unchanged.
 */
package app.intercom.tasks

import com.elleria.app.intercom.IntercomManager
import com.elleria.app.intercom.telecom.TelecomHelper
import com.elleria.appcomponent.interfaces.model.IntercomData

internal class IncomingCallTask(
    private val manager: IntercomManager,
    private val callerName: String,
    private val callerNumber: String,
    private val data: IntercomData,
) {
    suspend fun execute() {
        TelecomHelper.getInstance(manager.context)
            .createIncomingCall(callerName, callerNumber, data)
    }
}
