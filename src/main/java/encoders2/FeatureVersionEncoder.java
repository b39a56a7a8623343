/*
 * Serves as the Firebase ObjectEncoder for zzjy values through one shared instance; class loading
 * passes name, type, version and featureLevel, numbered 1 to 4, to the AnalyticsEvents helpers.
 */
package encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzjy;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.AnalyticsEvents;

public final class FeatureVersionEncoder implements ObjectEncoder {
    public static final FeatureVersionEncoder INSTANCE = new FeatureVersionEncoder();

    static {
        // Innermost first: the name builder and type go to tagAndNext(1), version to
        // tagAndNext(2), featureLevel to tagAndNext(3), and tag(4) runs last.
        AnalyticsEvents.tag(4, AnalyticsEvents.tagAndNext(3, AnalyticsEvents.tagAndNext(2,
                AnalyticsEvents.tagAndNext(1, FieldDescriptor.builder("name"), "type"), "version"),
                "featureLevel"));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Any argument that is not a zzjy fails with ClassCastException.
        zzjy value = (zzjy) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
