/*
 * Serves as the Firebase ObjectEncoder for zzjb values through one shared instance; class loading
 * passes detectorOptions, errorCode and durationMs, numbered 1 to 3, to the AnalyticsEvents
 * helpers.
 */
package encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzjb;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.AnalyticsEvents;

public final class DetectorDurationEncoder implements ObjectEncoder {
    public static final DetectorDurationEncoder INSTANCE = new DetectorDurationEncoder();

    static {
        // tagAndNext(1) runs first on the detectorOptions builder with errorCode, tagAndNext(2)
        // adds durationMs, and tag(3) runs last.
        AnalyticsEvents.tag(3, AnalyticsEvents.tagAndNext(2,
                AnalyticsEvents.tagAndNext(1, FieldDescriptor.builder("detectorOptions"), "errorCode"),
                "durationMs"));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Any argument that is not a zzjb fails with ClassCastException.
        zzjb value = (zzjb) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
