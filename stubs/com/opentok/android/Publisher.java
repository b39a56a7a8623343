// Stand-in for the Vonage (OpenTok) video SDK (not rebuilt; the served opentok-android-sdk 2.15.3
// needs the unserved opentok-android-sdk-v3 and lacks members the app calls). See OpenTokStandIn.
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {
    private final CameraCaptureResolution resolution;
    private final CameraCaptureFrameRate frameRate;

    Publisher(Context context, boolean videoTrack, CameraCaptureResolution resolution, CameraCaptureFrameRate frameRate) {
        super(context, videoTrack);
        this.resolution = resolution;
        this.frameRate = frameRate;
    }

    public CameraCaptureResolution getResolution() {
        return resolution;
    }

    public CameraCaptureFrameRate getFrameRate() {
        return frameRate;
    }

    public enum CameraCaptureResolution { LOW, MEDIUM, HIGH }

    /**
     * FPS_1 of the SDK's enum is absent.
     */
    public enum CameraCaptureFrameRate { FPS_7, FPS_15, FPS_30 }

    public static class Builder {
        private final Context context;
        private boolean videoTrack = true;
        private CameraCaptureResolution resolution = CameraCaptureResolution.MEDIUM;
        private CameraCaptureFrameRate frameRate = CameraCaptureFrameRate.FPS_30;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder videoTrack(boolean videoTrack) {
            this.videoTrack = videoTrack;
            return this;
        }

        /** Screen sharing is not published here; the setting is accepted and has no effect. */
        public Builder scalableScreenshare(boolean scalableScreenshare) {
            return this;
        }

        public Builder resolution(CameraCaptureResolution resolution) {
            this.resolution = resolution;
            return this;
        }

        public Builder frameRate(CameraCaptureFrameRate frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Publisher build() {
            // No camera is opened, where the SDK's publisher starts capturing.
            return new Publisher(context, videoTrack, resolution, frameRate);
        }
    }
}
