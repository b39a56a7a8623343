/*
 * A Gson adapter that writes a ProviderType as its toString text and reads it back by matching
 * against VONAGE and TWILIO. Any other text throws IllegalArgumentException.
 */
package com.elleria.app.intercom

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.elleria.app.intercom.twilio.TWILIO
import com.elleria.app.intercom.vonage.VONAGE
import com.elleria.appcomponent.interfaces.model.IntercomData.ProviderType

class ProviderTypeAdapter : TypeAdapter<ProviderType>() {
    override fun read(input: JsonReader): ProviderType {
        // The value is read as a string, matching how write stores it.
        val number = input.nextString()

        return when (number) {
            VONAGE.toString() -> VONAGE
            TWILIO.toString() -> TWILIO
            else -> throw IllegalArgumentException("Unknown type: $number")
        }
    }

    override fun write(output: JsonWriter, value: ProviderType) {
        output.value(value.toString())
    }
}
