/*
 * Static helpers that attach a protobuf tag number to FieldDescriptor builders, so encoders can
 * declare their fields in a chain.
 */
package encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Builds the field descriptors of the encoders: each field carries its protobuf tag number.
 */
public final class AnalyticsEvents {
  private AnalyticsEvents() {
  }

  /**
   * Builds the field with the given tag and returns the builder of the next field, nextName.
   */
  public static FieldDescriptor.Builder tagAndNext(int tag, FieldDescriptor.Builder builder,
      String nextName) {
    // The finished descriptor is not returned; callers get only the builder for nextName, so each
    // call completes one field and starts the next.
    tag(tag, builder);
    return FieldDescriptor.builder(nextName);
  }

  public static FieldDescriptor tag(int tag, FieldDescriptor.Builder builder) {
    // The tag is attached as an AtProtobuf property, and the proto encoder reads it to number the
    // field.
    return builder.withProperty(new AtProtobuf().tag(tag).build()).build();
  }
}
