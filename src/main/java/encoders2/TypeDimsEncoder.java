/*
 * Serves as the Firebase ObjectEncoder for zzgz values through one shared instance; class loading
 * passes type and dims, numbered 1 and 2, to the AnalyticsEvents helpers.
 */
package encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzgz;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.AnalyticsEvents;

public final class TypeDimsEncoder implements ObjectEncoder {
    public static final TypeDimsEncoder INSTANCE = new TypeDimsEncoder();

    static {
        // tagAndNext(1) runs first on the type builder with dims, then tag(2) takes its result.
        AnalyticsEvents.tag(2, AnalyticsEvents.tagAndNext(1, FieldDescriptor.builder("type"), "dims"));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Any argument that is not a zzgz fails with ClassCastException.
        zzgz value = (zzgz) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
