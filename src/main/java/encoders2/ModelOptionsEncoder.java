/*
 * Serves as the Firebase ObjectEncoder for zzhb values through one shared instance; class loading
 * passes remoteModelOptions, localModelOptions, errorCodes, modelInitializationMs and
 * isNnApiEnabled, numbered 1 to 5, to the AnalyticsEvents helpers.
 */
package encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzhb;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.AnalyticsEvents;

public final class ModelOptionsEncoder implements ObjectEncoder {
    public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

    static {
        // This is the deepest chain in the package: tagAndNext(1) runs first on the
        // remoteModelOptions builder with localModelOptions, then numbers 2, 3 and 4 add
        // errorCodes, modelInitializationMs and isNnApiEnabled, and tag(5) runs last.
        AnalyticsEvents.tag(5, AnalyticsEvents.tagAndNext(4,
                AnalyticsEvents.tagAndNext(3,
                AnalyticsEvents.tagAndNext(2, AnalyticsEvents.tagAndNext(1, FieldDescriptor.builder("remoteModelOptions"), "localModelOptions"), "errorCodes"),
                "modelInitializationMs"), "isNnApiEnabled"));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Any argument that is not a zzhb fails with ClassCastException.
        zzhb value = (zzhb) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
