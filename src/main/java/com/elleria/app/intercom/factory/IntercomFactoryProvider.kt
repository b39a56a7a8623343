/*
 * Picks the IntercomFactory for an intercom call by matching the data's provider type against the
 * TWILIO and VONAGE constants. Both factories arrive as dagger.Lazy, so a factory is only built
 * the first time provide needs it.
 */
package com.elleria.app.intercom.factory

import com.elleria.app.intercom.twilio.TWILIO
import com.elleria.app.intercom.twilio.TwilioFactory
import com.elleria.app.intercom.vonage.VONAGE
import com.elleria.app.intercom.vonage.VonageFactory
import com.elleria.appcomponent.interfaces.model.IntercomData
import javax.inject.Inject

class IntercomFactoryProvider @Inject constructor(
  private val twilioFactory: dagger.Lazy<TwilioFactory>,
  private val vonageFactory: dagger.Lazy<VonageFactory>
) {

  fun provide(data: IntercomData): IntercomFactory {
    // Any type other than the two known ones throws IllegalArgumentException; there is no default
    // provider.
    return when (data.type) {
      TWILIO -> twilioFactory.get()
      VONAGE -> vonageFactory.get()
      else -> throw IllegalArgumentException("Unsupported intercom provider type=${data.type}")
    }
  }
}
