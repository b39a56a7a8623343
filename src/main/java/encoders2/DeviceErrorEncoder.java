/*
 * Serves as the Firebase ObjectEncoder for zzjz values through one shared instance; class loading
 * passes deviceInfos and errorInfo, numbered 1 and 2, to the AnalyticsEvents helpers.
 */
package encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzjz;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.AnalyticsEvents;

public final class DeviceErrorEncoder implements ObjectEncoder {
    public static final DeviceErrorEncoder INSTANCE = new DeviceErrorEncoder();

    static {
        // tagAndNext(1) runs first on the deviceInfos builder with errorInfo, then tag(2) takes
        // its result.
        AnalyticsEvents.tag(2, AnalyticsEvents.tagAndNext(1, FieldDescriptor.builder("deviceInfos"), "errorInfo"));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Any argument that is not a zzjz fails with ClassCastException.
        zzjz value = (zzjz) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
