/*
 * Receives SmsReceiver results: raw message text, or an error description.
 */
package com.elleria.app.smsreceiver

interface SmsCodeReceiverListener {
    fun onError(error: String)
    fun onMessageReceived(message: String?)
}
