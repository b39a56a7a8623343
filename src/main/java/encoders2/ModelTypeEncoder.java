/*
 * Serves as the Firebase ObjectEncoder for zzhc values through one shared instance; class loading
 * passes modelType, isSuccessful and modelName, numbered 1 to 3, to the AnalyticsEvents helpers.
 */
package encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzhc;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.AnalyticsEvents;

public final class ModelTypeEncoder implements ObjectEncoder {
    public static final ModelTypeEncoder INSTANCE = new ModelTypeEncoder();

    static {
        // tagAndNext(1) runs first on the modelType builder with isSuccessful, tagAndNext(2) adds
        // modelName, and tag(3) ends the chain.
        AnalyticsEvents.tag(3, AnalyticsEvents.tagAndNext(2,
                AnalyticsEvents.tagAndNext(1, FieldDescriptor.builder("modelType"), "isSuccessful"),
                "modelName"));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Any argument that is not a zzhc fails with ClassCastException.
        zzhc value = (zzhc) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
