// Stand-in for ML Kit face detection's FaceDetection entry point (com.google.mlkit:face-detection
// is not served, and no served package finds faces in an image). Its detectors find no face in the
// image itself: each frame is answered with the next list of faces that was queued through
// queueFaces (by a test or a runner), and with no face when none is queued.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class FaceDetection {
    private static final ConcurrentLinkedQueue<List<Face>> queued = new ConcurrentLinkedQueue<>();

    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        // The options are ignored.
        return new FaceDetector() {
            @Override
            public Task<List<Face>> process(InputImage image) {
                List<Face> faces = queued.poll();
                // The task is already complete, where ML Kit's completes once detection has run.
                return Tasks.forResult(faces == null ? Collections.<Face>emptyList() : faces);
            }

            @Override
            public void close() {
            }
        };
    }

    /** Stand-in's own hook: the faces that the next processed frame shows. */
    public static void queueFaces(List<Face> faces) {
        queued.add(Collections.unmodifiableList(new ArrayList<>(faces)));
    }
}
