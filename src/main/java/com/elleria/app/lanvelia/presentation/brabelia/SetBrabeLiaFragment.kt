/*
 * Runs the master PIN setup screen. The view model comes from the application-level
 * AndroidViewModel factory, and the view-binding delegate inflates the layout. Once the view
 * exists, the screen logs its page view, fills the PIN field from the arguments and wires up the
 * Save button and the other listeners.
 */
package com.elleria.app.lanvelia.presentation.brabelia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.afterTextChanged
import android.widget.setOnSingleClickListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.brabelia.setupListeners
import app.callbacks6.ScreenClickListener
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.common.models.EventObserver
import com.google.android.material.snackbar.Snackbar
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentSetBrabeLiaBinding

/**
 * Argument key whose string fills the PIN field; if it is missing, the field starts empty.
 */
const val EXTRA_MASTER_PIN = "extraBrabeLia"

class SetBrabeLiaFragment : Fragment() {

    /**
     * The factory calls requireActivity(), so the model can only be created while the fragment is
     * attached.
     */
    internal val viewModel: SetBrabeLiaFragmentViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }
    /**
     * With CreateMethod.INFLATE the delegate inflates the layout itself, so onCreateView just
     * returns its root.
     */
    internal val binding: FragmentSetBrabeLiaBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.trackPageView("page_view_set_master_pin")

        binding.etPasswordLayout.editText?.setText(arguments?.getString(EXTRA_MASTER_PIN) ?: "")
        // Any edit clears the error shown on the field.
        binding.etPasswordLayout.editText?.afterTextChanged {
            binding.etPasswordLayout.error = null
        }

        binding.btnSave.setOnSingleClickListener(ScreenClickListener(this, 13))

        // The PIN rules enable Save; progress, errors, and the saved message that closes the screen.
        setupListeners()
    }
}
