// Stand-in for ML Kit face detection's FaceDetectorOptions (not served); the stand-in detector has
// nothing to tune.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    private FaceDetectorOptions() {
    }

    public static class Builder {
        /**
         * No setters here, unlike ML Kit's builder.
         */
        public FaceDetectorOptions build() {
            return new FaceDetectorOptions();
        }
    }
}
