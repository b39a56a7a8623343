// Stand-in for the Vonage Video SDK's WebRTC VideoFrame (com.vonage.webrtc is not served). A plain
// type: no video is rebuilt.
package com.vonage.webrtc;

public class VideoFrame {
    public interface I420Buffer {
    }
}
