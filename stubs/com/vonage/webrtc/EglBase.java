// Stand-in for the Vonage Video SDK's WebRTC EglBase (com.vonage.webrtc is not served; the served
// OpenTok SDK has no such package). A plain type: no rendering is rebuilt.
package com.vonage.webrtc;

public interface EglBase {
    interface Context {
    }
}
