// Stand-in for the Vonage Video SDK's WebRTC EglRenderer (com.vonage.webrtc is not served). A
// renderer is not rebuilt: the app creates none, and the render-thread steps that the code reaches
// by their shrunk names draw nothing; the one that a caller waits on releases its latch.
package com.vonage.webrtc;

import java.util.concurrent.CountDownLatch;

public class EglRenderer {
    public interface FrameListener {
    }

    public static void d(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        latch.countDown();
    }

    public static void g(EglRenderer renderer, EglBase.Context sharedContext, int[] configAttributes) {
    }
}
