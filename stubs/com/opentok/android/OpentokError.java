// Stand-in for the Vonage (OpenTok) video SDK (not rebuilt; the served opentok-android-sdk 2.15.3
// needs the unserved opentok-android-sdk-v3 and lacks members the app calls). See OpenTokStandIn.
package com.opentok.android;

/** An error of the stand-in SDK; it only carries its message. */
public class OpentokError {
    private final String message;

    /**
     * No error code or domain, unlike the SDK's.
     */
    public OpentokError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
