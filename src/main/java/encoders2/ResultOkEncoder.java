/*
 * Serves as the Firebase ObjectEncoder for zzkg values through one shared instance; class loading
 * passes result and ok, numbered 1 and 2, to the AnalyticsEvents helpers.
 */
package encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzkg;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.AnalyticsEvents;

public final class ResultOkEncoder implements ObjectEncoder {
    public static final ResultOkEncoder INSTANCE = new ResultOkEncoder();

    static {
        // tagAndNext(1) runs on the result builder with ok, and tag(2) takes its return value.
        AnalyticsEvents.tag(2, AnalyticsEvents.tagAndNext(1, FieldDescriptor.builder("result"), "ok"));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Any argument that is not a zzkg fails with ClassCastException.
        zzkg value = (zzkg) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
