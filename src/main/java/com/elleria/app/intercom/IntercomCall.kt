/*
 * Base for one intercom call over some IntercomData: callers hand in shared flows through the bind
 * methods, and subclasses emit network quality, participant presence, remote video arrival and
 * failure reasons into whichever flows are bound. terminate clears the network quality,
 * participant and failure flows, and subclasses overriding it must call super.
 */
package com.elleria.app.intercom

import androidx.annotation.CallSuper
import com.elleria.appcomponent.interfaces.model.IntercomData
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class IntercomCall<T: IntercomData>(val data: T):IIntercomCall {

    var networkQualityFlow: MutableSharedFlow<Int>? = null

    var participantConnectedFlow: MutableSharedFlow<Boolean>? = null

    var remoteVideoReceivedFlow: MutableSharedFlow<Unit>? = null

    var callFailureFlow: MutableSharedFlow<String>? = null //send string reason

    final override fun bindCallFailureFlow(flow: MutableSharedFlow<String>) {
        this.callFailureFlow = flow
    }

    final override fun bindNetworkQualityFlow(flow: MutableSharedFlow<Int>) {
        this.networkQualityFlow = flow
    }

    final override fun bindParticipantConnectedFlow(flow: MutableSharedFlow<Boolean>) {
        this.participantConnectedFlow = flow
    }

    /**
     * Unlike the other bind methods this one is not final, so subclasses may override it.
     */
    override fun bindRemoteVideoReceivedFlow(flow: MutableSharedFlow<Unit>) {
        this.remoteVideoReceivedFlow = flow
    }

    @CallSuper
    override fun terminate() {
        networkQualityFlow = null
        participantConnectedFlow = null
        callFailureFlow = null
    }
}
