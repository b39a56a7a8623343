/*
 * Singleton provider tag that VonageData passes to IntercomData; prints "VONAGE".
 */
package com.elleria.app.intercom.vonage

import com.elleria.appcomponent.interfaces.model.IntercomData

object VONAGE : IntercomData.ProviderType() {

    override fun toString() = "VONAGE"
}
