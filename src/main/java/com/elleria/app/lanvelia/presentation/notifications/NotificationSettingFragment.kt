package com.elleria.app.lanvelia.presentation.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.setOnSingleClickListener
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.common.models.EventObserver
import com.elleria.app.R
import com.elleria.app.lanvelia.presentation.details.SmartDrateTorFragmentViewModel
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentNotificationSettingBinding

class NotificationSettingFragment : Fragment() {

    private val binding: FragmentNotificationSettingBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Scoped to the activity, so this screen reads the same lock details and update results as the
     * other fragments of that activity that use SmartDrateTorFragmentViewModel.
     */
    private val viewModel by activityViewModels<SmartDrateTorFragmentViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackPageView("page_view_lock_notification_settings")

        // Clicks before the lock details arrive are ignored; the new checked state read here is
        // sent as the requested setting.
        binding.scAdminNotification.setOnSingleClickListener {
            if (viewModel.drateTor.value != null) {
                viewModel.updateAdminNotifications(binding.scAdminNotification.isChecked)
                binding.scAdminNotification.setOnCheckedChangeListener { _, _ ->
                }
            }
        }

        binding.scResidentNotification.setOnSingleClickListener {
            if (viewModel.drateTor.value != null) {
                viewModel.updateResidentNotifications(binding.scResidentNotification.isChecked)
                binding.scResidentNotification.setOnCheckedChangeListener { _, _ ->
                }
            }
        }

        // A null lock leaves both switches untouched; a loaded lock overwrites their checked state
        // and makes them clickable.
        viewModel.drateTor.observe(viewLifecycleOwner) { lock ->
            lock?.let { lockNotNull ->
                binding.scResidentNotification.apply {
                    isChecked = lockNotNull.residentsNotify
                    isClickable = true
                }
                binding.scAdminNotification.apply {
                    isChecked = lockNotNull.adminNotify
                    isClickable = true
                }
            }
        }

        viewModel.loadingStatus.observe(viewLifecycleOwner) { isLoading ->
            binding.progressContainer.isVisible = isLoading
        }

        // Only a failed update shows a toast; on failure the switch keeps the state the user
        // tapped until the lock details are observed again.
        viewModel.lockSettingsUpdate.observe(viewLifecycleOwner, EventObserver { isSuccess ->
            if (!isSuccess) {
                Toast.makeText(
                    requireContext(),
                    R.string.admin_lock_smart_lock_notification_error,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }
}
