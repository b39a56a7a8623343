/*
 * Dialog for setting the personal PIN through the activity-scoped LorreViaViewModel. It validates
 * the typed PIN against the profile's digit range before sending it, or asks for a generated one.
 * The settings are read once when the view is created. Status changes of the request go to
 * CustomPinDialogStateUpdater, skipping any status already present when the dialog opens.
 */
package com.elleria.app.lorrevia.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.lanvelia.unitlock.FunctionObserver
import app.lorrevia.CustomPinDialogStateUpdater
import com.elleria.app.databinding.DialogFragmentLorreViaBinding
import com.elleria.utils.uiutils.ValidateUtil

/**
 * Lets the user choose the personal PIN, within the digits the profile allows, or have one made.
 */
class CustomPinDialogFragment : DialogFragment() {

    /**
     * Shared with the activity, so the dialog sees the data and request status that the hosting
     * screen already has.
     */
    private val viewModel by activityViewModels<LorreViaViewModel>()
    internal lateinit var binding: DialogFragmentLorreViaBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentLorreViaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = viewModel.data.value
        // Falls back to 4 to 8 digits when the settings have not loaded yet, and the generate
        // options then stay hidden.
        val min = data?.minDigits ?: 4
        val max = data?.maxDigits ?: 8
        binding.title.text = "Personal PIN"
        binding.subtitle.text = with(ValidateUtil) { requireContext().getCustomPinHint(min, max) }
        binding.tvAutoGenerateCode.isVisible = data?.isGenerateEnabled == true
        binding.tvOrLabel.isVisible = data?.isGenerateEnabled == true
        binding.tvCodeRevoke.isVisible = false
        binding.ivClose.setOnClickListener { dismiss() }
        binding.etCustomPin.addTextChangedListener(afterTextChanged = { binding.tvErrorCustomPin.isVisible = false })
        binding.tvCodeSubmit.setOnClickListener {
            val pin = binding.etCustomPin.text.toString()
            val warning = ValidateUtil.checkAndGetWarning(min, max, pin)
            // The length and all-digit checks decide the outcome; the warning is shown only when
            // they fail. For example, with 4..8, "12a4" and "123" are rejected while "1234" is
            // sent.
            if (pin.length !in min..max || !pin.all { it.isDigit() }) {
                binding.tvErrorCustomPin.text = warning
                binding.tvErrorCustomPin.isVisible = true
            } else {
                viewModel.requestPin(pin)
            }
        }
        binding.tvAutoGenerateCode.setOnClickListener { viewModel.requestPin("") }
        // The status of an earlier request comes at once on observing; the dialog acts on later ones only.
        val updater = FunctionObserver(CustomPinDialogStateUpdater(this))
        var replayed = viewModel.loadingStatus.value != null
        viewModel.loadingStatus.observe(viewLifecycleOwner) { if (replayed) replayed = false else updater.onChanged(it) }
    }

    companion object {
        fun getInstance() = CustomPinDialogFragment()
    }
}
