/*
 * Serves as the Firebase ObjectEncoder for zzja values through one shared instance; class loading
 * passes detectorOptions and errorCode, numbered 1 and 2, to the AnalyticsEvents helpers.
 */
package encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzja;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.AnalyticsEvents;

public final class DetectorOptionsErrorEncoder implements ObjectEncoder {
    public static final DetectorOptionsErrorEncoder INSTANCE = new DetectorOptionsErrorEncoder();

    static {
        // The chain matches DetectorOptionsEncoder: tagAndNext(1) on the detectorOptions builder
        // with errorCode, then tag(2).
        AnalyticsEvents.tag(2, AnalyticsEvents.tagAndNext(1, FieldDescriptor.builder("detectorOptions"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Any argument that is not a zzja fails with ClassCastException.
        zzja value = (zzja) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
