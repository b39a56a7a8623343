/*
 * Runs the contact-admin form: e-mail, subject, message and a list of attached files, all backed
 * by the activity-scoped HelpCenterViewModel. onViewCreated injects dependencies, asks the model
 * to load, wires the buttons and text watchers, and then collects the model's loading status, file
 * items and prefilled e-mail while the view is at least STARTED. The submit button stays disabled
 * until all three fields pass updateSubmitState. The loading-state methods toggle a progress view
 * and both buttons together.
 */
package com.elleria.app.helpcenter

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.getEnumExtra
import android.os.putEnumExtra
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.afterTextChanged
import android.widget.setOnSingleClickListener
import android.widget.shouldDisable
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.flow.ClickDispatcher
import app.helpcenter.coroutines.EmailFieldFlowStarter
import app.helpcenter.coroutines.LoadingStatusCollector
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentContactAdminBinding
import com.elleria.configs.LoadingStatus
import com.elleria.utils.uiutils.ValidateUtil
import kotlinx.coroutines.launch

class HelpCenterContactAdminFragment : Fragment() {

    /**
     * Bundle key written by create and read back in onViewCreated, so both sides must use the same
     * value.
     */
    private val argumentKey = "help_center_key"

    /**
     * Activity-scoped, so this screen and HelpCenterFragment share one model instance within the
     * same activity.
     */
    internal val viewModel: HelpCenterViewModel by activityViewModels()

    /**
     * Inflated on first access; onCreateView returns its root, so every other binding use must
     * come after that.
     */
    internal val binding by viewBinding<FragmentContactAdminBinding>(CreateMethod.INFLATE)

    /**
     * Disabling both buttons keeps a second submit or a new attachment from starting while a
     * request runs.
     */
    internal fun startLoadingState() {
        binding.loadingView.visibility = View.VISIBLE
        binding.submitButtonLayout.button.isEnabled = false
        binding.addFileButtonLayout.button.isEnabled = false
    }

    /**
     * messageRes is a string resource shown in a long Snackbar anchored to the loading view before
     * the screen closes.
     */
    internal fun stopLoadingState(messageRes: Int) {
        binding.loadingView.visibility = View.GONE
        binding.submitButtonLayout.button.isEnabled = true
        binding.addFileButtonLayout.button.isEnabled = true
        Snackbar.make(binding.loadingView, messageRes, Snackbar.LENGTH_LONG).show()
        // Leave the screen once the result message is shown
        activity?.mainLooper?.let { looper ->
            Handler(looper).post { parentFragmentManager.popBackStack() }
        }
    }

    /**
     * The failure details are ignored: a fixed message is shown and the form stays filled so the
     * user can retry.
     */
    @Suppress("UNUSED_PARAMETER")
    internal fun failedLoadingState(failed: LoadingStatus.Failed) {
        binding.loadingView.visibility = View.GONE
        binding.submitButtonLayout.button.isEnabled = true
        binding.addFileButtonLayout.button.isEnabled = true
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.help_center_request_failed)
            .setPositiveButton("Ok") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Called from each text watcher. For example, with a valid e-mail and a subject but an empty
     * message, enable is false and the button stays disabled.
     */
    internal fun updateSubmitState() = with(binding) {
        val email = userEmail.text.toString()
        val subject = subject.text.toString()
        val message = message.text.toString()
        val enable = email.isNotEmpty() && ValidateUtil.isValidEmail(email) && subject.isNotEmpty() && message.isNotEmpty()
        submitButtonLayout.button.shouldDisable(!enable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    @SuppressLint("UnsafeRepeatOnLifecycleDetector", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Analytics
        AnalyticsTracker.trackAction(AnalyticsConstant.helpCenter, "show_help_center_contact_admin")
        // Grab relevant data
        (requireActivity() as HelpCenterActivity).injector.inject(this)
        // Injection into this fragment runs before the model is asked to load.
        viewModel.loadView()

        // Bind with fragment and set up views
        val helpCenterEnum = requireArguments().getEnumExtra(argumentKey, HelpCenterEnum.API)
        binding.titleLayout.title.setText(R.string.help_center_contact_admin_title)
        binding.addFileButtonLayout.button.setText(R.string.help_center_add_file)
        with(binding.submitButtonLayout.button) {
            setText(R.string.help_center_submit)
            // Submit taps go through a ClickDispatcher that receives this fragment and the chosen
            // HelpCenterEnum.
            setOnSingleClickListener(ClickDispatcher(19, this@HelpCenterContactAdminFragment, helpCenterEnum))
            // Starts disabled because the fields begin empty; updateSubmitState enables it later.
            shouldDisable(true)
        }
        binding.addFileButtonLayout.button.setOnSingleClickListener { viewModel.onAddFileTapped() }

        with(binding.userEmail) {
            afterTextChanged { updateSubmitState() }
        }
        with(binding.subject) {
            afterTextChanged { updateSubmitState() }
        }
        with(binding.message) {
            afterTextChanged { updateSubmitState() }
            // Let the multi-line field scroll inside its scrolling parent
            setOnTouchListener { v, _ ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
        }

        // Row taps and delete-icon taps are forwarded straight to the model.
        val fileAdapter = HelpCenterFileAdapter.create(viewModel::onFileClicked, viewModel::onFileDeleteClicked)
        binding.rvFile.adapter = fileAdapter

        // Flows
        val model = viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, and the
            // launch is cancelled when the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Sending, sent (the message, then back), or failed (the form stays).
                model.loadingStatus.collect(LoadingStatusCollector(this@HelpCenterContactAdminFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.viewItems.collect { items -> fileAdapter.submitList(items) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // setText fires the e-mail watcher, so a prefilled address also re-runs
                // updateSubmitState.
                model.email.collect { email -> binding.userEmail.setText(email) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Editable only when there is no profile e-mail to prefill.
            EmailFieldFlowStarter(this@HelpCenterContactAdminFragment, model).start()
        }

    }

    companion object {
        /**
         * Storing the type in the arguments lets the framework restore it when the fragment is
         * recreated.
         */
        fun create(type: HelpCenterEnum) = (HelpCenterContactAdminFragment()).apply {
            arguments = Bundle().apply {
                putEnumExtra(argumentKey, type)
            }
        }
    }
}
