// Stand-in for the Vonage Video SDK's WebRTC VideoFileRenderer (com.vonage.webrtc is not served). A
// renderer is not rebuilt: the app creates none, and the render step that the code reaches by its
// shrunk name writes nothing.
package com.vonage.webrtc;

public class VideoFileRenderer {
    public static void b(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
    }
}
