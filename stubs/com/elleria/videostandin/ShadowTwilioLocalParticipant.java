// Part of the Twilio video stand-in (see TwilioStandIn): the app's published tracks are kept here
// instead of being sent to the room.
package com.elleria.videostandin;

import com.twilio.video.LocalAudioTrack;
import com.twilio.video.LocalParticipant;
import com.twilio.video.LocalVideoTrack;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = LocalParticipant.class, isInAndroidSdk = false)
public class ShadowTwilioLocalParticipant {
    public final List<Object> published = new ArrayList<>();

    @Implementation
    protected synchronized boolean publishTrack(LocalAudioTrack track) {
        // Only records the track; the participant listener's onAudioTrackPublished, which the SDK
        // calls once the room accepts a track, is never called.
        return published.add(track);
    }

    @Implementation
    protected synchronized boolean publishTrack(LocalVideoTrack track) {
        return published.add(track);
    }

    @Implementation
    protected synchronized boolean unpublishTrack(LocalAudioTrack track) {
        return published.remove(track);
    }

    @Implementation
    protected synchronized boolean unpublishTrack(LocalVideoTrack track) {
        return published.remove(track);
    }

    @Implementation
    protected synchronized void release() {
        published.clear();
    }
}
