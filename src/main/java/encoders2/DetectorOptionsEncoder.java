/*
 * Serves as the Firebase ObjectEncoder for zzgx values through one shared instance; class loading
 * passes detectorOptions and errorCode, numbered 1 and 2, to the AnalyticsEvents helpers.
 */
package encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzgx;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.AnalyticsEvents;

public final class DetectorOptionsEncoder implements ObjectEncoder {
    /**
     * Created before the static block runs, because static initializers execute in textual order.
     */
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        // tagAndNext(1) takes the detectorOptions builder and errorCode, and its result goes to
        // tag(2).
        AnalyticsEvents.tag(2, AnalyticsEvents.tagAndNext(1, FieldDescriptor.builder("detectorOptions"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        zzgx value = (zzgx) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
