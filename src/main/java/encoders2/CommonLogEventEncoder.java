/*
 * Serves as the Firebase ObjectEncoder for zziy values through one shared instance; loading the
 * class passes the names inferenceCommonLogEvent, imageInfo and detectorOptions, numbered 1 to 3,
 * to the AnalyticsEvents helpers.
 */
package encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zziy;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.AnalyticsEvents;

public final class CommonLogEventEncoder implements ObjectEncoder {
    public static final CommonLogEventEncoder INSTANCE = new CommonLogEventEncoder();

    static {
        // Nested calls run innermost first, so tagAndNext(1) receives the inferenceCommonLogEvent
        // builder with imageInfo, and tag(3) runs last.
        AnalyticsEvents.tag(3, AnalyticsEvents.tagAndNext(2,
                AnalyticsEvents.tagAndNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "imageInfo"),
                "detectorOptions"));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        zziy value = (zziy) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
