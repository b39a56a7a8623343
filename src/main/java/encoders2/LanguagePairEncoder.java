/*
 * Serves as the Firebase ObjectEncoder for zzju values through one shared instance; class loading
 * passes sourceLanguage and targetLanguage, numbered 1 and 2, to the AnalyticsEvents helpers.
 */
package encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzju;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.AnalyticsEvents;

public final class LanguagePairEncoder implements ObjectEncoder {
    public static final LanguagePairEncoder INSTANCE = new LanguagePairEncoder();

    static {
        // tagAndNext(1) takes the sourceLanguage builder and targetLanguage; tag(2) runs on its
        // result.
        AnalyticsEvents.tag(2, AnalyticsEvents.tagAndNext(1, FieldDescriptor.builder("sourceLanguage"), "targetLanguage"));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Any argument that is not a zzju fails with ClassCastException.
        zzju value = (zzju) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
