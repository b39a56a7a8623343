/*
 * Defines how a provider-specific IntercomCall is built from intercom data and a requested call
 * quality.
 */
package com.elleria.app.intercom.factory

import com.elleria.accesspoint.intercom.data.model.IntercomCallQuality
import com.elleria.app.intercom.IntercomCall
import com.elleria.appcomponent.interfaces.model.IntercomData

interface IntercomFactory {
  fun createCall(
    data: IntercomData,
    quality: IntercomCallQuality
  ): IntercomCall<*>
}
