/*
 * Drives the login step where the user enters an email address to receive a code, or picks a
 * single-sign-on provider instead. Tapping submit or the keyboard's editor action calls
 * requestCode. requestCode posts the trimmed email through the shared LoginViewModel and maps each
 * LoadingStatus onto the UI. showLoading disables typing by saving the field's KeyListener in its
 * tag and clearing it. onLoadingFinished and showError later restore that listener from the tag,
 * so the tag must not be used for anything else. Whether submit is enabled and the "have code"
 * link is shown is always recomputed by updateSubmitState from the current text.
 */
package com.elleria.app.login.fragments

import android.os.Bundle
import android.text.Editable
import android.text.method.KeyListener
import android.view.View
import android.widget.updateRightDrawableTint
import android.widget.makeClearableEditText
import android.widget.afterTextChanged
import android.widget.setOnSingleClickListener
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.util.PatternsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.lanvelia.unitlock.FunctionObserver
import androidx.lifecycle.EnterEmailObserverAdapter
import app.login.listeners.EnterEmailClickListener
import app.login.listeners.EnterEmailStateObserver

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.LayoutLoginEmailBinding
import com.elleria.app.login.LoginViewModel
import com.elleria.configs.LoadingStatus
import com.elleria.utils.uiutils.UIUtils
import com.elleria.utils.uiutils.edittext.DisableCapitalizationTextWatcher
import com.elleria.utils.uiutils.edittext.SimpleTextWatcher

class EnterEmailFragment : Fragment(R.layout.layout_login_email) {

  internal val viewModel: LoginViewModel by activityViewModels()
  internal val binding by viewBinding<LayoutLoginEmailBinding>(CreateMethod.BIND)
  internal val emailHelper = EnterEmailObserverAdapter(this, 1)

  internal fun resetInputStyle() {
    with(binding.inputEditText) {
      updateRightDrawableTint(ContextCompat.getColor(requireContext(), R.color.blue_grey))
      setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
      setBackgroundResource(R.color.transparent)
    }
  }

  /**
   * Every call starts a new observation of the LiveData returned for this request, tied to the
   * view lifecycle. Statuses other than Loading, Failed and Loaded are ignored.
   */
  internal fun requestCode(email: String) {
    viewModel.postEmailToGetCode(email.trim()).observe(viewLifecycleOwner) {
      when (it) {
        LoadingStatus.Loading -> showLoading()

        is LoadingStatus.Failed -> {
          // Restores typing first, then showError applies the red styling and re-enables the
          // controls.
          onLoadingFinished()
          showError(it)
        }

        LoadingStatus.Loaded -> onLoadingFinished()

        else -> {}
      }
    }
  }

  override fun onResume() {
    super.onResume()
    AnalyticsTracker.trackPageView("signup.enter_email")
  }

  internal fun onLoadingFinished() {
    // The safe cast reads back the listener saved by showLoading and gives null if the tag holds
    // anything else.
    binding.inputEditText.keyListener = binding.inputEditText.tag as? KeyListener
    binding.loginLoadingIndicator.visibility = View.GONE
  }

    internal fun showLoading() {
        with(binding) {
            loginLoadingIndicator.visibility = View.VISIBLE
            //disable input while loading
            inputEditText.run {
                // The listener has to be saved before it is nulled, or there would be nothing to
                // restore later.
                tag = keyListener  // lưu listener hiện tại
                keyListener = null
            }
            resetInputStyle()
            statusText.run {
                text = ""
                visibility = View.GONE
            }
            // Submit, the "have code" link and the provider rows are disabled so that no second
            // request or provider login can start while this one is loading.
            emailSubmitButton.isEnabled = false
            haveCodeButton.visibility = View.INVISIBLE

            layoutOkta.isEnabled = false
            layoutGoogle.isEnabled = false
            layoutAzure.isEnabled = false
        }
    }

    internal fun showError(failed: LoadingStatus.Failed) {
        binding.inputEditText.keyListener = binding.inputEditText.tag as? KeyListener

        val errorColor = ContextCompat.getColor(requireContext(), R.color.red_error)
        with(binding) {
            inputEditText.updateRightDrawableTint(errorColor)
            inputEditText.setTextColor(errorColor)
            inputEditText.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.bg_solid_error
            )
            // ẩn loading icon nữa
            loginLoadingIndicator.visibility = View.GONE
            statusText.run {
                text = failed.getOrNull()?.errMsg
                visibility = View.VISIBLE
            }
        }

        // Submit is re-derived from the current text instead of being turned on unconditionally,
        // so an invalid address still leaves it disabled.
        updateSubmitState()

        // Re-enables the provider rows that showLoading disabled.
        binding.layoutOkta.isEnabled = true
        binding.layoutGoogle.isEnabled = true
        binding.layoutAzure.isEnabled = true
    }

    // the submit button and the "have code" link are only offered for a valid email address
    internal fun updateSubmitState() {
        val email = binding.inputEditText.text.toString().trim()
        val isValidEmail = email.isNotBlank() && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
        binding.emailSubmitButton.isEnabled = isValidEmail
        binding.haveCodeButton.visibility = if (isValidEmail) View.VISIBLE else View.INVISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      resetInputStyle()

      statusText.visibility = View.GONE

      //show keyboard
      inputEditText.requestFocus()
      UIUtils.showKeyboardForEditText(inputEditText)

        haveCodeButton.paint.isUnderlineText = true
        emailSubmitButton.visibility = View.VISIBLE

        // Each provider row is the same sub-layout with an icon view and a name view, filled in
        // here.
        with(layoutOkta) {
            findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.okta)
            findViewById<TextView>(R.id.name).text = "Sign in with Okta"
        }
        with(layoutGoogle) {
            findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.google)
            findViewById<TextView>(R.id.name).text = "Sign in with Google"
        }
        with(layoutAzure) {
            findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.azure)
            findViewById<TextView>(R.id.name).text = "Sign in with Microsoft Azure"
        }
        with(layoutPhone) {
            findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_phone)
            findViewById<TextView>(R.id.name).text = "Sign in with Phone Number"
        }

        inputEditText.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)

      // Keeps submit and the "have code" link in step with every keystroke.
      inputEditText.afterTextChanged {
        updateSubmitState()
      }

      //handle click 'done' button
      inputEditText.setOnEditorActionListener { view, _, _ ->
        requestCode(view.text.toString())
        true
      }

      emailSubmitButton.setOnSingleClickListener {
        requestCode(inputEditText.text.toString())
      }

            // cho phép xoá text trong inputEt
            inputEditText.makeClearableEditText(null) {
                viewModel.clearError()
            }

            // Any edit clears the error styling and collapses the status text that showError made
            // visible.
            binding.inputEditText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    resetInputStyle()
                    statusText.visibility = View.GONE
                }
            })

            inputEditText.addTextChangedListener(DisableCapitalizationTextWatcher(inputEditText))

      // The second argument selects which action the shared listener class performs
      haveCodeButton.setOnSingleClickListener(EnterEmailClickListener(this@EnterEmailFragment, 1))

        layoutOkta.setOnSingleClickListener(EnterEmailClickListener(this@EnterEmailFragment, 2))

        layoutGoogle.setOnSingleClickListener(EnterEmailClickListener(this@EnterEmailFragment, 3))

        layoutAzure.setOnSingleClickListener(EnterEmailClickListener(this@EnterEmailFragment, 4))

        // Shows only the login methods that the workspace allows
        viewModel.loginOptions.observe(viewLifecycleOwner, FunctionObserver(EnterEmailStateObserver(this@EnterEmailFragment, 2)))

        // This row uses a plain click listener, and showLoading does not disable it.
        layoutPhone.setOnClickListener(EnterEmailClickListener(this@EnterEmailFragment, 5))
    }
  }

  companion object {
    /**
     * Plain factory with no arguments, so the fragment needs no bundle state.
     */
    fun getInstance() = EnterEmailFragment()
  }
}
