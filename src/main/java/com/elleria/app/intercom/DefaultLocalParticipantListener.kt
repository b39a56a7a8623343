/*
 * Implements each of the six local participant track callbacks as a no-op returning Unit. The
 * class is open, so a subclass can override only the events it handles.
 */
package com.elleria.app.intercom

import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalAudioTrackPublication
import com.twilio.video.LocalDataTrack
import com.twilio.video.LocalDataTrackPublication
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.LocalVideoTrackPublication
import com.twilio.video.TwilioException

open class DefaultLocalParticipantListener: LocalParticipant.Listener {
    override fun onAudioTrackPublished(localParticipant: LocalParticipant, localAudioTrackPublication: LocalAudioTrackPublication
    ) = Unit

    /**
     * Publication failures for audio, data and video are dropped here; a subclass must override
     * these three to see the TwilioException.
     */
    override fun onAudioTrackPublicationFailed(localParticipant: LocalParticipant, localAudioTrack: LocalAudioTrack, twilioException: TwilioException
    ) = Unit

    /**
     * Overriding a publish callback does not make the matching failure callback do anything; each
     * must be overridden on its own.
     */
    override fun onDataTrackPublished(localParticipant: LocalParticipant, localDataTrackPublication: LocalDataTrackPublication
    ) = Unit

    override fun onDataTrackPublicationFailed(localParticipant: LocalParticipant, localDataTrack: LocalDataTrack, twilioException: TwilioException
    ) = Unit

    override fun onVideoTrackPublished(localParticipant: LocalParticipant, localVideoTrackPublication: LocalVideoTrackPublication
    ) = Unit

    override fun onVideoTrackPublicationFailed(localParticipant: LocalParticipant, localVideoTrack: LocalVideoTrack, twilioException: TwilioException
    ) = Unit
}
