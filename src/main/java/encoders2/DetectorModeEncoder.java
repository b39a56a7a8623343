/*
 * Serves as the Firebase ObjectEncoder for zziz values through one shared instance; class loading
 * passes detectorMode, streamModeSmoothingRatio and rawSizeMaskEnabled, numbered 1 to 3, to the
 * AnalyticsEvents helpers.
 */
package encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zziz;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.AnalyticsEvents;

public final class DetectorModeEncoder implements ObjectEncoder {
    public static final DetectorModeEncoder INSTANCE = new DetectorModeEncoder();

    static {
        // Innermost first: the detectorMode builder and streamModeSmoothingRatio go to
        // tagAndNext(1), rawSizeMaskEnabled to tagAndNext(2), and tag(3) finishes.
        AnalyticsEvents.tag(3, AnalyticsEvents.tagAndNext(2,
                AnalyticsEvents.tagAndNext(1, FieldDescriptor.builder("detectorMode"), "streamModeSmoothingRatio"),
                "rawSizeMaskEnabled"));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Any argument that is not a zziz fails with ClassCastException.
        zziz value = (zziz) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
