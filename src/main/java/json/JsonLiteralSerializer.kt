/*
 * Converts JsonLiteral values to and from JSON. Decoding takes whatever element the JSON decoder
 * reads and accepts it only if it is a literal. Encoding tries the literal's content against a
 * fixed chain of types and writes it as the first one that fits, falling back to a plain string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonLiteral
import kotlinx.serialization.json.asJsonDecoder
import kotlinx.serialization.json.asJsonEncoder
import kotlinx.serialization.json.internal.JsonDecodingException

internal object JsonLiteralSerializer : KSerializer<JsonLiteral> {
  public override final val descriptor: SerialDescriptor =
      PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)

  public override fun deserialize(decoder: Decoder): JsonLiteral {
    val element = decoder.asJsonDecoder().decodeJsonElement()
    if (element is JsonLiteral) return element
    // Any other element, such as an object or an array, fails with position -1 and the element's
    // text as the input.
    throw JsonDecodingException(-1,
        "Unexpected JSON element, expected JsonLiteral, had ${element::class}",
        element.toString())
  }

  public override fun serialize(encoder: Encoder, `value`: JsonLiteral) {
    // Fails early when the encoder is not a JSON encoder.
    encoder.asJsonEncoder()
    // Quoted literals are written as strings without parsing, so a quoted "5" stays a string.
    if (value.isString) {
      encoder.encodeString(value.content)
      return
    }
    value.coerceToInlineType?.let {
      encoder.encodeInline(it).encodeString(value.content)
      return
    }
    // Order matters: "42" is written as a Long before the double check is reached, so it never
    // becomes 42.0.
    value.content.toLongOrNull()?.let {
      encoder.encodeLong(it)
      return
    }
    // Content beyond Long range, such as 18446744073709551615, fails toLongOrNull but parses as
    // ULong and is written through the ULong inline descriptor with its bits reinterpreted as a
    // signed Long.
    value.content.toULongOrNull()?.let {
      encoder.encodeInline(ULong.Companion.serializer().descriptor).encodeLong(it.toLong())
      return
    }
    value.content.toDoubleOrNull()?.let {
      encoder.encodeDouble(it)
      return
    }
    // Only exactly "true" or "false" become booleans; "TRUE" and other text fall through to a
    // string.
    value.content.toBooleanStrictOrNull()?.let {
      encoder.encodeBoolean(it)
      return
    }
    encoder.encodeString(value.content)
  }
}
