/*
 * Serves as the Firebase ObjectEncoder for zzkf values through one shared instance; class loading
 * passes numSamples, errorCode and metricResults, numbered 1 to 3, to the AnalyticsEvents helpers.
 */
package encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzkf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import encoding.AnalyticsEvents;

public final class MetricSamplesEncoder implements ObjectEncoder {
    public static final MetricSamplesEncoder INSTANCE = new MetricSamplesEncoder();

    static {
        // Innermost first: the numSamples builder and errorCode go to tagAndNext(1), metricResults
        // to tagAndNext(2), and tag(3) finishes.
        AnalyticsEvents.tag(3, AnalyticsEvents.tagAndNext(2,
                AnalyticsEvents.tagAndNext(1, FieldDescriptor.builder("numSamples"), "errorCode"),
                "metricResults"));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Any argument that is not a zzkf fails with ClassCastException.
        zzkf value = (zzkf) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
