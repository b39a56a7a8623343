/*
 * Collects a phone number for phone login. The screen has a country code picker reset to its first
 * entry, a number field limited to 10 characters, and a send button that is enabled only while the
 * field has text. Clicks on the email and send buttons go to EnterPhoneClickListener. Loading
 * state from the activity-scoped LoginViewModel goes to EnterPhoneStateObserver while the view
 * exists.
 */
package com.elleria.app.login.fragments

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.afterTextChanged
import android.widget.makeClearableEditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.lanvelia.unitlock.FunctionObserver
import app.login.listeners.EnterPhoneClickListener
import app.login.listeners.EnterPhoneStateObserver
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.elleria.app.databinding.FragmentPhoneEnterBinding
import com.elleria.app.login.LoginViewModel

class EnterPhoneFragment : Fragment() {
    val binding by viewBinding<FragmentPhoneEnterBinding>(CreateMethod.INFLATE)
    /**
     * Internal and activity-scoped, so other code in the module can reach the same view model that
     * the activity's fragments share.
     */
    internal val loginViewModel by activityViewModels<LoginViewModel>()

    companion object {

        fun newInstance() =
            EnterPhoneFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second argument selects which action the shared listener class performs
        binding.loginWithEmailButton.setOnClickListener(EnterPhoneClickListener(this, 0))

        binding.countryCodePicker.setSelection(0)
        with(binding.phoneNumberInput) {
            // LengthFilter keeps at most 10 characters, including in pasted text.
            filters = arrayOf(InputFilter.LengthFilter(10))
            // Clearing empties the field, so the send button is disabled along with it.
            makeClearableEditText(null) { binding.sendVerificationCode.isEnabled = false }
            // The keyboard's done action sends the code like the button does
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.sendVerificationCode.performClick()
                    // Returning true consumes the done action, and false leaves every other action
                    // to default handling.
                    true
                } else {
                    false
                }
            }
        }

        binding.sendVerificationCode.setOnClickListener(EnterPhoneClickListener(this, 1))

        // Keeps the send button in step with the field: empty text disables it.
        binding.phoneNumberInput.afterTextChanged { phoneNo ->
            binding.sendVerificationCode.isEnabled = phoneNo.isNotEmpty()
        }


        // Tied to viewLifecycleOwner, so state updates stop reaching the observer once the view is
        // destroyed.
        loginViewModel.loadingStatus.observe(viewLifecycleOwner, FunctionObserver(EnterPhoneStateObserver(this, 1)))
    }
}
