/*
 * Receives intercom call events; incoming, new and missed calls carry title and body text plus
 * call data, starting a call uses data alone, and cancelling needs only the call id.
 */
package com.elleria.appcomponent.interfaces

import com.elleria.appcomponent.interfaces.model.InactiveCallData
import com.elleria.appcomponent.interfaces.model.IntercomData

interface IIntercomManager {

    fun onIncomingCall(title: String, body: String, data: IntercomData)

    fun onStartCall(data: IntercomData)

    fun onNewCall(title: String, body: String, data: IntercomData)

    fun onMissedCall(title: String, body: String, data: InactiveCallData)

    fun cancelCall(callId: String)
}
