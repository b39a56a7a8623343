/*
 * Shows an email entry screen that asks the shared login view model to send a workspace list to
 * the typed address. The view model is taken from the activity, so it is shared with the other
 * login screens. Typing enables the submit button only for non-blank text, and each edit restyles
 * the field and hides the status text. The Done key and the submit button both call the same send
 * method, which trims the input before passing it on.
 */
package com.elleria.app.login.fragments

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.afterTextChanged
import android.widget.makeClearableEditText
import android.widget.setOnSingleClickListener
import android.widget.updateRightDrawableTint
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.lanvelia.unitlock.FunctionObserver
import app.login.listeners.DontKnowWorkspaceStateObserver
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.LayoutDontKnowWorkspaceBinding
import com.elleria.app.login.LoginViewModel
import com.elleria.utils.uiutils.UIUtils
import com.elleria.utils.uiutils.edittext.DisableCapitalizationTextWatcher
import com.elleria.utils.uiutils.edittext.SimpleTextWatcher

class DontKnowWorkspaceFragment : Fragment() {
    /**
     * Set in onCreateView, and reading it before then throws, so every other method must run only
     * after the view is created.
     */
    lateinit var binding: LayoutDontKnowWorkspaceBinding
    internal val loginViewModel: LoginViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutDontKnowWorkspaceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView("signup.dont_know_workspace")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        styleInputField()

        // Hidden at start, and each later text change hides it again through the watcher added
        // below.
        binding.statusText.visibility = View.INVISIBLE
        binding.inputEditText.requestFocus()
        UIUtils.showKeyboardForEditText(binding.inputEditText)

        // Whitespace-only text such as two spaces keeps submit disabled, but the Done key handler
        // below has no such check.
        binding.inputEditText.afterTextChanged { text ->
            binding.submitButton.isEnabled = text.isNotBlank()
        }

        // Returning true only for Done consumes that action, while other IME actions fall through
        // to default handling.
        binding.inputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                sendWorkspaceListByEmail(binding.inputEditText.text.toString())
                true
            } else {
                false
            }
        }

        with(binding) {
            submitButton.setOnSingleClickListener {
                sendWorkspaceListByEmail(binding.inputEditText.text.toString())
            }

            inputEditText.makeClearableEditText(null) { styleInputField() }

            binding.inputEditText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    styleInputField()
                    binding.statusText.visibility = View.INVISIBLE
                }
            })

            binding.inputEditText.addTextChangedListener(DisableCapitalizationTextWatcher(binding.inputEditText))
        }
    }

    /**
     * Resets the field to its normal look with a blue-grey right icon tint, a transparent
     * background and black text, and runs at start and after every edit.
     */
    fun styleInputField() {
        with(binding.inputEditText) {
            updateRightDrawableTint(ContextCompat.getColor(context, R.color.blue_grey))
            binding.inputEditText.setBackgroundResource(R.color.transparent)
            setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }

    fun sendWorkspaceListByEmail(value: String) {
        // Each call adds a new observer, removed when the view is destroyed; the sent list is
        // confirmed in a dialog that opens the mail app, a failure shows in the status text.
        loginViewModel.sendWorkspaceListInEmail(value.trim())
            .observe(viewLifecycleOwner, FunctionObserver(DontKnowWorkspaceStateObserver(this, 1)))
    }

    companion object {
        /**
         * Each read of instance builds a new fragment rather than returning a shared one.
         */
        val instance: DontKnowWorkspaceFragment
            get() = DontKnowWorkspaceFragment()
    }
}
