// Part of the Twilio video stand-in (see TwilioStandIn): the door's camera track; the views the
// app shows it in are kept here (no frames flow).
package com.elleria.videostandin;

import com.twilio.video.RemoteVideoTrack;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import tvi.webrtc.VideoSink;

@Implements(value = RemoteVideoTrack.class, isInAndroidSdk = false)
public class ShadowTwilioRemoteVideoTrack {
    public final List<VideoSink> sinks = new ArrayList<>();

    @Implementation
    protected synchronized void addSink(VideoSink sink) {
        sinks.add(sink);
    }

    @Implementation
    protected synchronized void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }
}
