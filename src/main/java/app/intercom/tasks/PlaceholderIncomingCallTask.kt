/*
 * Registers an incoming call that shows "--" as both caller name and number. It passes true as a
 * fourth argument that IncomingCallTask does not supply.
 */
package app.intercom.tasks

import com.elleria.app.intercom.IntercomManager
import com.elleria.app.intercom.telecom.TelecomHelper
import com.elleria.appcomponent.interfaces.model.IntercomData

internal class PlaceholderIncomingCallTask(
    private val manager: IntercomManager,
    private val data: IntercomData,
) {
    suspend fun execute() {
        TelecomHelper.getInstance(manager.context)
            .createIncomingCall("--", "--", data, true)
    }
}
