/*
 * Describes a video call independent of how it is carried: join suspends until the caller can go
 * on, and then it binds the two containers, switches its media and terminates. Events go outward
 * only through the MutableSharedFlow instances handed in: failures as strings, network quality as
 * an Int, participant presence as a Boolean, and a Unit signal when remote video arrives.
 */
package com.elleria.app.intercom

import android.widget.FrameLayout
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A video call with one provider's room: IntercomVideoService joins it, shows it in the call
 * screen's two containers and hears its events through the flows it binds.
 */
interface IIntercomCall {
    val isVideoEnabled: Boolean
    val isAudioEnabled: Boolean

    suspend fun join()

    fun bindViews(localContainer: FrameLayout, remoteContainer: FrameLayout)

    fun unbindViews(localContainer: FrameLayout, remoteContainer: FrameLayout)

    /** null switches the local video over; true or false sets it. */
    fun toggleVideo(enabled: Boolean?)

    fun switchMuteAudio()

    fun terminate()

    fun bindCallFailureFlow(flow: MutableSharedFlow<String>)

    fun bindNetworkQualityFlow(flow: MutableSharedFlow<Int>)

    fun bindParticipantConnectedFlow(flow: MutableSharedFlow<Boolean>)

    fun bindRemoteVideoReceivedFlow(flow: MutableSharedFlow<Unit>)
}
