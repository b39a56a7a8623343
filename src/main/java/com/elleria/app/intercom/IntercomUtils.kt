/*
 * Stores IntercomData in an Intent or a Bundle as a "type" string plus JSON "payload_data", and
 * reads it back. The type string picks the concrete class, VonageData or TwilioData, for
 * deserialization. One shared, lazily built Gson handles both directions, with ProviderTypeAdapter
 * registered.
 */
package com.elleria.app.intercom

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.elleria.app.intercom.twilio.TWILIO
import com.elleria.app.intercom.twilio.TwilioData
import com.elleria.app.intercom.vonage.VONAGE
import com.elleria.app.intercom.vonage.VonageData
import com.elleria.appcomponent.interfaces.model.IntercomData
import com.elleria.appcomponent.interfaces.model.IntercomData.ProviderType

object IntercomUtils {
    @JvmField internal val adapter = lazy {
        ProviderTypeAdapter()
    }

    /**
     * With the adapter registered, ProviderType fields are written as their toString text, the
     * same text the "type" key holds.
     */
    private val gson = lazy {
        GsonBuilder().registerTypeAdapter(ProviderType::class.java, adapter.value).create()

    }

    val Gson: Gson get() = gson.value

    fun Intent.putExtras(data: IntercomData) {
        putExtra("type", data.type.toString())
        putExtra("payload_data", Gson.toJson(data))
    }

    /**
     * A missing or unknown type throws IllegalArgumentException. A missing extra, for example,
     * gives "Unknown type: null".
     */
    fun fromIntent(intent: Intent): IntercomData {
        val type = intent.getStringExtra("type")

        return when (type) {
            VONAGE.toString() -> Gson.fromJson(intent.getStringExtra("payload_data"), VonageData::class.java)
            TWILIO.toString() -> Gson.fromJson(intent.getStringExtra("payload_data"), TwilioData::class.java)
            else -> throw IllegalArgumentException("Unknown type: $type")
        }
    }

    fun Bundle.putPayload(data: IntercomData) {
        putString("type", data.type.toString())
        putString("payload_data", Gson.toJson(data))
    }

    /**
     * Uses the same keys and rules as fromIntent, but for a Bundle filled by putPayload.
     */
    fun Bundle.toModel(): IntercomData {
        val type = getString("type")

        return when (type) {
            VONAGE.toString() -> Gson.fromJson(getString("payload_data"), VonageData::class.java)
            TWILIO.toString() -> Gson.fromJson(getString("payload_data"), TwilioData::class.java)
            else -> throw IllegalArgumentException("Unknown type: $type")
        }

    }
}
