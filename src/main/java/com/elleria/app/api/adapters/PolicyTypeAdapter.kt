/*
 * Converts PolicyType to and from a bare JSON string for Gson, writing src.value and reading it
 * back through PolicyType.from.
 */
package com.elleria.app.api.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elleria.appcomponent.PolicyType
import java.lang.reflect.Type

class PolicyTypeAdapter : JsonSerializer<PolicyType>, JsonDeserializer<PolicyType> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): PolicyType {
        val value = json.asString
        // If PolicyType.from returns null, the !! throws NullPointerException, so deserialization
        // fails rather than yielding null.
        return PolicyType.from(value)!!
    }

    override fun serialize(src: PolicyType, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src.value)
    }

}
