/*
 * Shows two notification switches, one for admins and one for residents, and sends each switch
 * change to the activity-scoped view model. A change goes through only after that model's drateTor
 * holds a value. The view model's drateTor, loadingStatus and lockSettingsUpdate are each passed
 * to a NotificationSettingsObserver, built with 0, 1 or 2 and this fragment, and
 * lockSettingsUpdate is wrapped in EventObserver first.
 */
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
import app.lanvelia.ui.NotificationSettingsObserver
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.common.models.EventObserver
import com.elleria.app.R
import com.elleria.app.lanvelia.presentation.details.SmartDrateTorFragmentViewModel
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentNotificationSettingBinding

class NotificationSettingFragment : Fragment() {

    /**
     * The delegate inflates the layout itself, so onCreateView only returns its root.
     */
    internal val binding: FragmentNotificationSettingBinding by viewBinding(CreateMethod.INFLATE)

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
        // Logged every time the view is created, including when the fragment comes back from the
        // back stack.
        AnalyticsTracker.trackPageView("page_view_lock_notification_settings")

        // Taps are ignored until drateTor has a value, so no update is sent before the lock
        // settings have loaded.
        binding.scAdminNotification.setOnSingleClickListener {
            if (viewModel.drateTor.value != null) {
                // Sends the switch's state as read inside the click handler.
                viewModel.updateAdminNotification(binding.scAdminNotification.isChecked)
                // After the first update goes out, this switch's checked-change listener becomes
                // an empty one.
                binding.scAdminNotification.setOnCheckedChangeListener { _, _ ->
                }
            }
        }

        binding.scResidentNotification.setOnSingleClickListener {
            if (viewModel.drateTor.value != null) {
                viewModel.updateResidentNotification(binding.scResidentNotification.isChecked)
                binding.scResidentNotification.setOnCheckedChangeListener { _, _ ->
                }
            }
        }

        // The loaded settings, the progress, and the backend's answer to a change.
        viewModel.drateTor.observe(viewLifecycleOwner, NotificationSettingsObserver(0, this)::invoke)
        // The same observer type, given 1, receives the loading status.
        viewModel.loadingStatus.observe(viewLifecycleOwner, NotificationSettingsObserver(1, this)::invoke)
        // The update result reaches the observer, given 2, through EventObserver.
        viewModel.lockSettingsUpdate.observe(viewLifecycleOwner, EventObserver(NotificationSettingsObserver(2, this)))
    }
}
