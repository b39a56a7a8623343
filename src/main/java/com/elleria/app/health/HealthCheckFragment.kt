/*
 * Shows the health check entry screen and sends the user on as soon as the health-check flag is
 * known. It logs a page view and sets the header title, then observes the view model's flag. It
 * navigates to the questions screen when the flag is true and to the check-not-required screen
 * when it is false.
 */
package com.elleria.app.health

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.LayoutHealthPageBinding

class HealthCheckFragment : Fragment() {

    /**
     * The Android factory is needed because HealthCheckViewModel takes the Application in its
     * constructor; the lambda calls requireActivity, so it must first run while the fragment is
     * attached.
     */
    private val viewModel by viewModels<HealthCheckViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    internal val binding by viewBinding<LayoutHealthPageBinding>(CreateMethod.INFLATE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackPageView(AnalyticsConstant.A_HEALTH_CHECK_VIEW)
        binding.headerLayout.title.setText(R.string.health_check)

        // The flag has no initial value, so nothing navigates until prefs first emits;
        // viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.isHealthCheckEnabled.observe(viewLifecycleOwner, ::onCheckEnabledChanged)
    }

    private fun onCheckEnabledChanged(enabled: Boolean) {
        if (enabled) {
            findNavController().navigate(R.id.action_healthCheckFragment_to_healthQuestionsFragment)
        } else {
            findNavController().navigate(R.id.action_healthCheckFragment_to_checkNotRequiredFragment)
        }
    }
}
