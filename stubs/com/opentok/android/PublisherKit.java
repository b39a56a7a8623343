// Stand-in for the Vonage (OpenTok) video SDK (not rebuilt; the served opentok-android-sdk 2.15.3
// needs the unserved opentok-android-sdk-v3 and lacks members the app calls). See OpenTokStandIn.
package com.opentok.android;

import android.content.Context;
import android.view.View;

/** The app's own camera and microphone in a stand-in session. */
public class PublisherKit {
    final BaseVideoRenderer renderer;
    PublisherListener publisherListener;
    VideoListener videoListener;
    AudioStatsListener audioStatsListener;
    boolean publishVideo;
    boolean publishAudio = true;
    Stream stream;

    PublisherKit(Context context, boolean publishVideo) {
        // A plain blank View; the SDK's renderer draws the camera preview in it.
        this.renderer = new BaseVideoRenderer(new View(context));
        this.publishVideo = publishVideo;
    }

    public void setPublishVideo(boolean publishVideo) {
        // Only the flag changes; no media is started or stopped.
        this.publishVideo = publishVideo;
    }

    public boolean getPublishVideo() {
        return publishVideo;
    }

    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
    }

    public boolean getPublishAudio() {
        return publishAudio;
    }

    public Stream getStream() {
        return stream;
    }

    public View getView() {
        return renderer.getView();
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public void setPublisherListener(PublisherListener listener) {
        this.publisherListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public void setAudioStatsListener(AudioStatsListener listener) {
        this.audioStatsListener = listener;
    }

    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    public interface VideoListener {
        void onVideoEnabled(PublisherKit publisher, String reason);

        void onVideoDisabled(PublisherKit publisher, String reason);

        void onVideoDisableWarning(PublisherKit publisher);

        void onVideoDisableWarningLifted(PublisherKit publisher);
    }

    public interface AudioStatsListener {
        void onAudioStats(PublisherKit publisher, PublisherAudioStats[] stats);
    }

    /**
     * Only packet counts, where the SDK's stats also carry bytes sent and a timestamp.
     */
    public static class PublisherAudioStats {
        public long audioPacketsLost;
        public long audioPacketsSent;
    }
}
