/*
 * Serves as the Firebase ObjectEncoder for zzia values through one shared instance; class loading
 * passes eventType and errorCode, numbered 1 and 2, to the AnalyticsEvents helpers.
 */
package encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzia;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.AnalyticsEvents;

public final class EventErrorEncoder implements ObjectEncoder {
    public static final EventErrorEncoder INSTANCE = new EventErrorEncoder();

    static {
        // This is the same chain as in EventErrorCodeEncoder: tagAndNext(1) on the eventType
        // builder with errorCode, then tag(2).
        AnalyticsEvents.tag(2, AnalyticsEvents.tagAndNext(1, FieldDescriptor.builder("eventType"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Any argument that is not a zzia fails with ClassCastException.
        zzia value = (zzia) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
