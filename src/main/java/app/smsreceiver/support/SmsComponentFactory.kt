/*
 * Builds SMS components for an SmsAutofillService. Kind 0 gets an SmsRetriever client for the
 * service's context. Any other kind creates a new SmsReceiver, attached to the service's current
 * code listener.
 */
package app.smsreceiver.support

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.elleria.app.smsreceiver.SmsAutofillService
import com.elleria.app.smsreceiver.SmsReceiver

class SmsComponentFactory(
    val service: SmsAutofillService,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return SmsRetriever.getClient(service.context)
            else -> {
                val receiver = SmsReceiver()
                receiver.listener = service.smsCodeListener
                return receiver
            }
        }
    }
}
