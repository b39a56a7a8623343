/*
 * Exposes one shared encoder instance. Its static initialiser starts a descriptor builder for
 * detectorOptions and hands it, with errorCode and the numbers 1 and 2, to StringAppender helpers.
 */
package encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import util.StringAppender;

public final class DetectorOptionsEncoder implements ObjectEncoder {
    public static final DetectorOptionsEncoder instance;

    static {
        instance = new DetectorOptionsEncoder();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        StringAppender.buildWithTag(2, StringAppender.buildWithTagAndStart(1, builder, "errorCode"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object context) {
        throw null;
    }
}
