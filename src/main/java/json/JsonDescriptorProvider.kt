/*
 * Supplies serial descriptors lazily: each instance is a no-argument function that, when invoked,
 * returns the descriptor of one JSON element serializer chosen by its kind number. The companion
 * holds the only instances, one per kind, because the constructor is private, so callers pass
 * these shared providers instead of creating their own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package json

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer

public class JsonDescriptorProvider private constructor(public val kind: Int) :
    Function0<SerialDescriptor> {
  public override operator fun invoke(): SerialDescriptor {
    // Kinds 0 to 3 map to primitive, null, literal and object, and every other value, which is
    // only 4 from arrayProvider, falls through to the array descriptor.
    when (kind) {
            0->return JsonPrimitiveSerializer.descriptor
      1->return JsonNullSerializer.descriptor
      2->return JsonLiteralSerializer.descriptor
      3->return JsonObjectSerializer.descriptor
      else->return JsonArraySerializer.descriptor
    }
  }

  public companion object {
    public val primitiveProvider: JsonDescriptorProvider = JsonDescriptorProvider(0)

    public val nullProvider: JsonDescriptorProvider = JsonDescriptorProvider(1)

    public val literalProvider: JsonDescriptorProvider = JsonDescriptorProvider(2)

    public val objectProvider: JsonDescriptorProvider = JsonDescriptorProvider(3)

    public val arrayProvider: JsonDescriptorProvider = JsonDescriptorProvider(4)
  }
}
