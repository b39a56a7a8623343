/*
 * A Gson serializer and deserializer pair for ByteArray. Without it, Gson writes a byte array as a
 * JSON array of numbers.
 */
package com.elleria.app

import android.util.Base64
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Writes a ByteArray as one Base64 string (no line breaks) and reads it back.
 */
class ByteArrayToBase64TypeAdapter : JsonSerializer<ByteArray>, JsonDeserializer<ByteArray> {

    override fun serialize(src: ByteArray, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP))

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ByteArray =
        Base64.decode(json.asString, Base64.NO_WRAP)
}
