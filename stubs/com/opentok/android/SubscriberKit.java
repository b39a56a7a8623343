// Stand-in for the Vonage (OpenTok) video SDK (not rebuilt; the served opentok-android-sdk 2.15.3
// needs the unserved opentok-android-sdk-v3 and lacks members the app calls). See OpenTokStandIn.
package com.opentok.android;

import android.content.Context;
import android.view.View;

/** Another participant's stream, shown in a plain view. */
public class SubscriberKit {
    private final Stream stream;
    private final BaseVideoRenderer renderer;
    private VideoUtils.Size preferredResolution;
    private float preferredFrameRate;
    SubscriberListener subscriberListener;
    VideoListener videoListener;

    SubscriberKit(Context context, Stream stream) {
        this.stream = stream;
        // The renderer gets a blank View, so unlike the SDK's subscriber view it never shows
        // video.
        this.renderer = new BaseVideoRenderer(new View(context));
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

    /**
     * Only stored here, unlike the SDK, which asks the server for this resolution.
     */
    public void setPreferredResolution(VideoUtils.Size size) {
        this.preferredResolution = size;
    }

    public VideoUtils.Size getPreferredResolution() {
        return preferredResolution;
    }

    public void setPreferredFrameRate(float frameRate) {
        this.preferredFrameRate = frameRate;
    }

    public float getPreferredFrameRate() {
        return preferredFrameRate;
    }

    public void setSubscriberListener(SubscriberListener listener) {
        this.subscriberListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public interface SubscriberListener {
        void onConnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        void onError(SubscriberKit subscriber, OpentokError error);
    }

    public interface VideoListener {
        void onVideoDataReceived(SubscriberKit subscriber);

        void onVideoDisabled(SubscriberKit subscriber, String reason);

        void onVideoEnabled(SubscriberKit subscriber, String reason);

        void onVideoDisableWarning(SubscriberKit subscriber);

        void onVideoDisableWarningLifted(SubscriberKit subscriber);
    }
}
