/*
 * Runs the screen where a workspace name is typed and submitted, using the LoginViewModel shared
 * with the host activity. onViewCreated attaches clicks, editor actions, an input filter and text
 * watchers. Each text change checks the name with the view model and then sets the status message
 * and whether submit is enabled. submitWorkspace posts the trimmed name and observes the returned
 * result while the view exists.
 */
package com.elleria.app.login.fragments

import app.lanvelia.unitlock.FunctionObserver
import app.login.listeners.EditorActionHandler
import app.login.listeners.EnterWorkspaceClickListener
import app.login.listeners.EnterWorkspaceStateObserver

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.afterTextChanged
import android.widget.makeClearableEditText
import android.widget.setOnSingleClickListener
import android.widget.updateRightDrawableTint

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.LayoutLoginWorkspaceBinding
import com.elleria.app.login.LoginViewModel
import com.elleria.utils.uiutils.UIUtils
import com.elleria.utils.uiutils.edittext.DisableCapitalizationTextWatcher
import com.elleria.utils.uiutils.edittext.SimpleTextWatcher

class EnterWorkspaceFragment : Fragment(R.layout.layout_login_workspace) {

    /**
     * activityViewModels scopes the model to the host activity, so every fragment of that activity
     * that asks for it gets the same instance.
     */
    internal val viewModel by activityViewModels<LoginViewModel>()
    internal val binding: LayoutLoginWorkspaceBinding by viewBinding(CreateMethod.BIND)
    /**
     * Each inserted chunk is replaced by its trimmed text, so a typed space inserts nothing and
     * pasting " acme " inserts "acme"; a null source inserts an empty string.
     */
    private val workspaceInputFilter by lazy { InputFilter { source, _, _, _, _, _ -> source?.trim()?.toString() ?: "" } }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView("signup.enter_workspace")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dontKnowWorkspaceButton.paint.isUnderlineText = true

        updateInputStyle()

        // INVISIBLE keeps the text's layout space, so the form does not shift when the message
        // later appears.
        binding.statusText.visibility = View.INVISIBLE
        binding.inputEditText.requestFocus()
        UIUtils.showKeyboardForEditText(binding.inputEditText)

        // The second argument selects which action the shared listener class performs
        binding.dontKnowWorkspaceButton.setOnSingleClickListener(EnterWorkspaceClickListener(this, 0))
        binding.inputEditText.afterTextChanged(EnterWorkspaceStateObserver(this, 0))
        binding.inputEditText.setOnEditorActionListener(EditorActionHandler(this, 4))
        binding.submitButton.setOnSingleClickListener(EnterWorkspaceClickListener(this, 1))
        binding.inputEditText.makeClearableEditText(null, ::updateInputStyle)
        // Runs on every edit, including the prefilled text set at the end of onViewCreated.
        binding.inputEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(text: Editable) {
                updateInputStyle()
                val isWorkspaceAlreadyExists = viewModel.checkIfWorkspaceExists(text.trim().toString())
                // Hidden only while a valid, not yet authorized workspace is entered
                binding.statusText.isVisible = !(!isWorkspaceAlreadyExists && isValidInput(text.toString()))
                binding.statusText.text = if (isWorkspaceAlreadyExists) {
                    "You are already authorized to this workspace."
                } else ""

                binding.submitButton.isEnabled = !isWorkspaceAlreadyExists && isValidInput(text.toString())

                if (isWorkspaceAlreadyExists) {
                    AnalyticsTracker.trackAction(AnalyticsConstant.signup, "workspace_already_exists")
                }
            }
        })
        // Assigning the array replaces any filters the EditText already had.
        binding.inputEditText.filters = arrayOf(workspaceInputFilter)
        binding.inputEditText.addTextChangedListener(DisableCapitalizationTextWatcher(binding.inputEditText))

        // Runs after the filter and watchers are attached, so the prefilled lowercase name is
        // trimmed, checked and enables submit like typed input.
        if (viewModel.workspaceForSSOSignIn.isNotEmpty()) {
            binding.inputEditText.setText(viewModel.workspaceForSSOSignIn.lowercase())
        }
    }

    /**
     * Whitespace-only input counts as empty.
     */
    private fun isValidInput(s: String) = s.trim().isNotEmpty()

    fun submitWorkspace(workspace: String) {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so a
        // late result does not reach a dead view.
        viewModel.postWorkspace(workspace.trim()).observe(
            viewLifecycleOwner,
            FunctionObserver(EnterWorkspaceStateObserver(
                this,
                1
            ))
        )
    }

    /**
     * Called during setup, from the clear-button callback and on each text change, so it restores
     * the same tint, background and text color each time.
     */
    fun updateInputStyle() {
        val editText = binding.inputEditText
        editText.updateRightDrawableTint(
            ContextCompat.getColor(
                editText.context,
                R.color.blue_grey
            )
        )
        binding.inputEditText.setBackgroundResource(R.color.transparent)
        editText.setTextColor(ContextCompat.getColor(editText.context, R.color.black))
    }

    companion object {
        fun getInstance() = EnterWorkspaceFragment()
    }
}
