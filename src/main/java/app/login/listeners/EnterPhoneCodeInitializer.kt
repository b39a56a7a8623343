/*
 * Each call builds or runs one phone-code screen helper, chosen by mode. Mode 0 clears the code
 * input and returns Unit. Mode 1 returns a 30-second countdown timer. Any other mode returns a new
 * SmsAutofillService bound to the fragment's context.
 */
package app.login.listeners

import android.os.CountDownTimer
import android.view.View
import com.elleria.app.login.fragments.EnterPhoneCodeFragment
import com.elleria.app.smsreceiver.SmsAutofillService
import java.util.concurrent.TimeUnit

class EnterPhoneCodeInitializer(val fragment: EnterPhoneCodeFragment, val mode: Int): () -> Any {
    override fun invoke(): Any {
        return when(mode){
            0 -> {
                fragment.binding.verificationCodeInput.text?.clear()
                Unit
            }
            // The timer is returned without being started, so the caller must call start(). It
            // then ticks every second and hides the resend info when it ends.
            1 -> object : CountDownTimer(TimeUnit.SECONDS.toMillis(30),TimeUnit.SECONDS.toMillis(1)) {
                override fun onTick(millis: Long) =
                    fragment.binding.tvResendInfo.setText(TimeUnit.MILLISECONDS.toSeconds(millis).toString())

                override fun onFinish() {
                    fragment.binding.tvResendInfo.visibility = View.GONE
                }
            }

             else -> {
                SmsAutofillService(fragment.requireContext())
             }
        }

    }
}
