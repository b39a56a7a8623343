/*
 * Receives the SMS code extracted by SmsAutofillService, empty when none matched.
 */
package com.elleria.app.smsreceiver

interface SmsAutofillListener {
    fun onReceiveCode(code: String)
}
