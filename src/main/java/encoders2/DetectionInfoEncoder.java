/*
 * Serves as the Firebase ObjectEncoder for zzbi values through one shared instance; class loading
 * passes errorCode, imageInfo, isColdCall and detectorOptions, numbered 1 to 4, to the
 * AnalyticsEvents helpers.
 */
package encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzbi;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.AnalyticsEvents;

public final class DetectionInfoEncoder implements ObjectEncoder {
    public static final DetectionInfoEncoder INSTANCE = new DetectionInfoEncoder();

    static {
        // Here imageInfo is paired with number 1 and isColdCall with number 2, the reverse of the
        // order in DetectionEventEncoder; tag(4) runs last.
        AnalyticsEvents.tag(4, AnalyticsEvents.tagAndNext(3, AnalyticsEvents.tagAndNext(2,
                AnalyticsEvents.tagAndNext(1, FieldDescriptor.builder("errorCode"), "imageInfo"), "isColdCall"),
                "detectorOptions"));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Any object that is not a zzbi fails this cast with ClassCastException.
        zzbi value = (zzbi) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
