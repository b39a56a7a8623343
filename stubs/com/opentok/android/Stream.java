// Stand-in for the Vonage (OpenTok) video SDK (not rebuilt; the served opentok-android-sdk 2.15.3
// needs the unserved opentok-android-sdk-v3 and lacks members the app calls). See OpenTokStandIn.
package com.opentok.android;

/** A stream in a stand-in session. */
public final class Stream {
    private final String streamId;
    private final boolean hasVideo;
    private final int videoWidth;
    private final int videoHeight;

    Stream(String streamId, boolean hasVideo, int videoWidth, int videoHeight) {
        this.streamId = streamId;
        this.hasVideo = hasVideo;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public String getStreamId() {
        return streamId;
    }

    public boolean hasVideo() {
        return hasVideo;
    }

    /**
     * The size is fixed when the stream is made, whereas in the SDK it follows the sender's video
     * and can change.
     */
    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }
}
