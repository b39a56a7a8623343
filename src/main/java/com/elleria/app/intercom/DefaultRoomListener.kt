/*
 * Every callback ignores its arguments and returns Unit, including the nullable exception of
 * onDisconnected. A subclass therefore needs no empty overrides, and events it leaves alone cause
 * no behaviour at all.
 */
package com.elleria.app.intercom

import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException

/**
 * No-op implementation of every Room.Listener callback, so subclasses override only the events
 * they need.
 */
open class DefaultRoomListener : Room.Listener {
    override fun onConnected(room: Room) = Unit

    override fun onConnectFailure(room: Room, twilioException: TwilioException) = Unit

    override fun onReconnecting(room: Room, twilioException: TwilioException) = Unit

    override fun onReconnected(room: Room) = Unit

    override fun onDisconnected(room: Room, twilioException: TwilioException?) = Unit

    override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) = Unit

    override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) = Unit

    override fun onRecordingStarted(room: Room) = Unit

    override fun onRecordingStopped(room: Room) = Unit
}
