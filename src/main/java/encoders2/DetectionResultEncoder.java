/*
 * Serves as the Firebase ObjectEncoder for zzbg values through one shared instance; class loading
 * passes errorCode, isColdCall, imageInfo and detectorOptions, numbered 1 to 4, to the
 * AnalyticsEvents helpers.
 */
package encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzbg;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.AnalyticsEvents;

public final class DetectionResultEncoder implements ObjectEncoder {
    public static final DetectionResultEncoder INSTANCE = new DetectionResultEncoder();

    static {
        // Evaluation starts at the innermost call on the errorCode builder; each outer call takes
        // the previous result, ending with tag(4).
        AnalyticsEvents.tag(4, AnalyticsEvents.tagAndNext(3, AnalyticsEvents.tagAndNext(2,
                AnalyticsEvents.tagAndNext(1, FieldDescriptor.builder("errorCode"), "isColdCall"), "imageInfo"),
                "detectorOptions"));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Any non-zzbg argument fails this cast with ClassCastException.
        zzbg value = (zzbg) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
