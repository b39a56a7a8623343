/*
 * Serves as the Firebase ObjectEncoder for zzbj values through one shared instance; class loading
 * passes logEventKey, eventCount and inferenceDurationStats, numbered 1 to 3, to the
 * AnalyticsEvents helpers.
 */
package encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzbj;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.AnalyticsEvents;

public final class InferenceLogEventEncoder implements ObjectEncoder {
    public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    static {
        // tagAndNext(1) runs first on the logEventKey builder with eventCount, tagAndNext(2) adds
        // inferenceDurationStats, and tag(3) ends the chain.
        AnalyticsEvents.tag(3, AnalyticsEvents.tagAndNext(2,
                AnalyticsEvents.tagAndNext(1, FieldDescriptor.builder("logEventKey"), "eventCount"),
                "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Any argument that is not a zzbj fails with ClassCastException.
        zzbj value = (zzbj) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
