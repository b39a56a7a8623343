/*
 * Serves as the Firebase ObjectEncoder for zzbe values through one shared instance; class loading
 * passes errorCode, isColdCall, imageInfo and detectorOptions, numbered 1 to 4, to the
 * AnalyticsEvents helpers.
 */
package encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzbe;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.AnalyticsEvents;

public final class DetectionEventEncoder implements ObjectEncoder {
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    static {
        // Innermost first: tagAndNext(1) gets the errorCode builder and isColdCall, tagAndNext(3)
        // adds detectorOptions, and tag(4) closes the chain.
        AnalyticsEvents.tag(4, AnalyticsEvents.tagAndNext(3, AnalyticsEvents.tagAndNext(2,
                AnalyticsEvents.tagAndNext(1, FieldDescriptor.builder("errorCode"), "isColdCall"), "imageInfo"),
                "detectorOptions"));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // A value of any other type fails here with ClassCastException.
        zzbe value = (zzbe) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
