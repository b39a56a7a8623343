/*
 * Singleton provider tag that TwilioData passes to IntercomData; prints "TWILIO".
 */
package com.elleria.app.intercom.twilio

import com.elleria.appcomponent.interfaces.model.IntercomData

object TWILIO : IntercomData.ProviderType() {

    override fun toString() = "TWILIO"
}
