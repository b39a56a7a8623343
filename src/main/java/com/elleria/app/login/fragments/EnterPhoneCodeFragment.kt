/*
 * Lets the user enter the SMS code sent to a phone number and log in with it through the
 * activity-scoped LoginViewModel. The phone number and country code come from the arguments set by
 * newInstance and are read once the view exists. An SMS autofill listener can submit a received
 * code without a tap. A 30-second countdown locks the resend button when the screen opens and
 * again after each resend, and the timer and the autofill are both stopped when the view is
 * destroyed.
 */
package com.elleria.app.login.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.afterTextChanged
import android.widget.makeClearableEditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.lanvelia.unitlock.FunctionObserver
import app.login.listeners.EnterPhoneCodeStateObserver
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentEnterPhoneCodeBinding
import com.elleria.app.login.LoginViewModel
import com.elleria.app.smsreceiver.SmsAutofillListener
import com.elleria.app.smsreceiver.SmsAutofillService
import java.util.concurrent.TimeUnit

class EnterPhoneCodeFragment : Fragment() {
    /**
     * Inflated on first access, and its root becomes the fragment's view in onCreateView.
     */
    val binding by viewBinding<FragmentEnterPhoneCodeBinding>(CreateMethod.INFLATE)
    private val viewModel by activityViewModels<LoginViewModel>()

    /**
     * Lazy, so the timer is first built in onViewCreated; it ticks every second for 30 seconds.
     */
    private val resendCounter by lazy {
        object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 29400 ms left gives minutes 0 and seconds "29", shown as "Resend Code
                // in 0:29"; with at most 30 s left, minutes stays 0.
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                val seconds = String.format(
                    "%02d",
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                )
                // Set on every tick so the button stays locked for the whole countdown, and
                // onFinish unlocks it.
                binding.resendCode.isEnabled = false
                binding.resendCode.text = "Resend Code in $minutes:$seconds"
            }

            override fun onFinish() {
                binding.resendCode.isEnabled = true
                binding.resendCode.text = "Resend Code"
                binding.resendCode.setTextColor(requireContext().getColor(R.color.dark_blue))
            }
        }
    }

    /**
     * Lazy because requireContext throws until the fragment is attached; first use is in
     * onViewCreated.
     */
    private val smsAutofill by lazy {
        SmsAutofillService(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops timer ticks and autofill callbacks that would otherwise write to a binding whose
        // view is gone.
        resendCounter.cancel()
        smsAutofill.stop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val phoneNo = getRequiredArgument(PHONE_NO)
        val countryCode = getRequiredArgument("countryCode")

        smsAutofill.start(object : SmsAutofillListener {
            override fun onReceiveCode(code: String) {
                // Empty codes are ignored; a non-empty code is shown in the field and submitted
                // with the same call as the login button.
                if (code.isNotEmpty()) {
                    AnalyticsTracker.trackAction(AnalyticsConstant.signup, "sms_autofill_success")
                    binding.verificationCodeInput.setText(code)
                    viewModel.loginWithPhone(code, phoneNo, countryCode)
                }
            }
        })

        binding.loginWithPhone.setOnClickListener {
            viewModel.loginWithPhone(binding.verificationCodeInput.text.toString(), phoneNo, countryCode)
        }
        binding.resendCode.setOnClickListener {
            viewModel.sendVerificationCode(phoneNo, countryCode)
            // Relocks the button for another 30 seconds after each resend request.
            resendCounter.start()
        }
        // Login is only possible while the field holds text; clearing it through the clear action
        // disables the button too.
        binding.verificationCodeInput.afterTextChanged { code ->
            binding.loginWithPhone.isEnabled = code.isNotEmpty()
        }
        binding.verificationCodeInput.makeClearableEditText(null) {
            binding.loginWithPhone.isEnabled = false
        }

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.loadingStatus.observe(viewLifecycleOwner, FunctionObserver(EnterPhoneCodeStateObserver(this, 1)))
        resendCounter.start()
    }

    /**
     * Throws IllegalArgumentException when there are no arguments or the key is absent, so the
     * keys here must match the ones newInstance writes.
     */
    fun getRequiredArgument(key: String): String {
        return (arguments?.getString(key)) ?: throw IllegalArgumentException("$key is required")
    }

    companion object {
        private const val PHONE_NO = "phoneNo"

        /**
         * Stores both values under the same keys that onViewCreated reads.
         */
        fun newInstance(phoneNo: String, countryCode: String) =
            EnterPhoneCodeFragment().apply {
                arguments = Bundle().apply {
                    putString(PHONE_NO, phoneNo)
                    putString("countryCode", countryCode)
                }
            }
    }
}
