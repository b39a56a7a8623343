/*
 * Builds a VonageCall from generic intercom data, the Android context given at construction, and a
 * requested quality.
 */
package com.elleria.app.intercom.vonage

import android.content.Context
import com.elleria.accesspoint.intercom.data.model.IntercomCallQuality
import com.elleria.app.intercom.IntercomCall
import com.elleria.app.intercom.factory.IntercomFactory
import com.elleria.appcomponent.interfaces.model.IntercomData

class VonageFactory(private val context: Context) : IntercomFactory {

    /**
     * The cast throws ClassCastException unless data is a VonageData, such as VonageMapper output.
     */
    override fun createCall(data: IntercomData, quality: IntercomCallQuality): IntercomCall<*> =
            VonageCall(context, data as VonageData, quality)
}
