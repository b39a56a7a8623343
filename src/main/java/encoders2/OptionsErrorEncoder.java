/*
 * Serves as the Firebase ObjectEncoder for zzgy values through one shared instance; class loading
 * passes options and errorCode, numbered 1 and 2, to the AnalyticsEvents helpers.
 */
package encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzgy;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.AnalyticsEvents;

public final class OptionsErrorEncoder implements ObjectEncoder {
    public static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

    static {
        // tagAndNext(1) takes the options builder and errorCode, then tag(2) runs on its result.
        AnalyticsEvents.tag(2, AnalyticsEvents.tagAndNext(1, FieldDescriptor.builder("options"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Any argument that is not a zzgy fails with ClassCastException.
        zzgy value = (zzgy) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
