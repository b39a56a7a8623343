/*
 * Drives the login step where the user types a received code, using the LoginViewModel it shares
 * with its activity. When the view is created, it resets the input field, opens the keyboard and
 * attaches the listeners. The submit button is enabled only while the text is not blank, and any
 * edit removes the error styling and hides the status text. The resend and submit actions are
 * handed to EnterCodeClickListener. showError paints the field red, hides the loading indicator,
 * shows the failure message and re-enables submit so the user can try again.
 */
package com.elleria.app.login.fragments

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.updateRightDrawableTint
import android.widget.makeClearableEditText
import android.widget.afterTextChanged
import android.widget.setOnSingleClickListener

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.login.listeners.EditorActionHandler
import app.login.listeners.EnterCodeClickListener

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.LayoutLoginCodeBinding
import com.elleria.app.login.LoginViewModel
import com.elleria.configs.LoadingStatus
import com.elleria.utils.uiutils.UIUtils
import com.elleria.utils.uiutils.edittext.SimpleTextWatcher

class EnterCodeFragment : Fragment(R.layout.layout_login_code) {

  /**
   * Scoped to the activity, so every fragment of that activity that uses activityViewModels gets
   * this same instance.
   */
  internal val viewModel: LoginViewModel by activityViewModels()
  /**
   * BIND attaches to the view the Fragment constructor already inflated from its layout, so this
   * binding only works once the view exists.
   */
  internal val binding by viewBinding<LayoutLoginCodeBinding>(CreateMethod.BIND)

  /**
   * Puts back the neutral tint, text colour and background, undoing the red styling that showError
   * applies.
   */
  internal fun resetInputStyle() {
    with(binding.inputEditText) {
      updateRightDrawableTint(ContextCompat.getColor(requireContext(), R.color.blue_grey))
      setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
      setBackgroundResource(R.color.transparent)
    }
  }

    fun showError(failed: LoadingStatus.Failed) {
        with(binding) {
            val errorColor = ContextCompat.getColor(inputEditText.context, R.color.red_error)
            inputEditText.updateRightDrawableTint(errorColor)
            inputEditText.setTextColor(errorColor)
            inputEditText.background = ContextCompat.getDrawable(
                inputEditText.context, R.drawable.bg_solid_error
            )
            loginLoadingIndicator.visibility = View.GONE
            statusText.run {
                // If getOrNull yields null, the text is set to null and the TextView shows nothing
                // while still being made visible.
                text = failed.getOrNull()?.errMsg
                visibility = View.VISIBLE
            }
            // Re-enabled here so the same code can be submitted again after a failure.
            codeSubmitButton.isEnabled = true
        }
    }

  override fun onResume() {
    super.onResume()
    AnalyticsTracker.trackPageView("signup.enter_code")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      resetInputStyle()

      inputEditText.setText("")
      // INVISIBLE keeps the status row's space, so showing an error later does not shift the
      // layout.
      statusText.visibility = View.INVISIBLE

      //show keyboard
      inputEditText.requestFocus()
      UIUtils.showKeyboardForEditText(inputEditText)
      inputEditText.makeClearableEditText(null) {
          viewModel.clearError()
      }

      inputEditText.afterTextChanged {
        // Whitespace-only input such as "   " counts as blank and keeps submit disabled.
        codeSubmitButton.isEnabled = it.isNotBlank()
      }

      //handle click 'done' button
      inputEditText.setOnEditorActionListener(EditorActionHandler(this@EnterCodeFragment, 1))

      // The second argument selects which action the shared listener class performs
      resendCode.setOnSingleClickListener(EnterCodeClickListener(this@EnterCodeFragment, 0))

      codeSubmitButton.setOnSingleClickListener(EnterCodeClickListener(this@EnterCodeFragment, 1))

      // Runs on every edit alongside afterTextChanged above, so typing after an error brings back
      // the neutral style.
      binding.inputEditText.addTextChangedListener(object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
          resetInputStyle()
          statusText.visibility = View.INVISIBLE
        }
      })
    }
  }

  companion object {
    /**
     * Plain factory with no arguments, so the fragment needs no bundle state.
     */
    fun getInstance() = EnterCodeFragment()
  }
}
