/*
 * Shows the help-center menu with FAQ, support and contact-admin entries, and reports each tap to
 * the activity-scoped HelpCenterViewModel, which decides what happens next. The contact-admin
 * entry is hidden whenever the model's shouldDisableContactAdmin flow emits true.
 */
package com.elleria.app.helpcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.setOnSingleClickListener
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentHelpCenterBinding
import kotlinx.coroutines.launch

class HelpCenterFragment : Fragment() {
    /**
     * Shared with HelpCenterContactAdminFragment, so both screens work on the same model within
     * one activity.
     */
    private val viewModel: HelpCenterViewModel by activityViewModels()
    internal val binding by viewBinding<FragmentHelpCenterBinding>(CreateMethod.INFLATE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Analytics
        AnalyticsTracker.trackAction(AnalyticsConstant.helpCenter, "show_help_center")
        // Bind with fragment and set up views
        binding.lifecycleOwner = viewLifecycleOwner
        binding.titleLayout.title.setText(R.string.help_center_title)
        with(binding.elleriaFaqContentLayout) {
            setOnSingleClickListener { viewModel.onHelpCenterItemClick(HelpCenterItemEnum.ELLERIA_FAQ) }
        }

        with(binding.elleriaSupportContentLayout) {
            setOnSingleClickListener { viewModel.onHelpCenterItemClick(HelpCenterItemEnum.ELLERIA_SUPPORT) }
        }
        with(binding.contactAdminContentLayout) {
            setOnSingleClickListener { viewModel.onHelpCenterItemClick(HelpCenterItemEnum.CONTACT_ADMIN) }
        }

        // Flows
        val model = viewModel
        // Unlike the contact-admin screen, this collects without repeatOnLifecycle, so it keeps
        // running while the view is stopped until the view is destroyed; true hides the entry as
        // GONE.
        viewLifecycleOwner.lifecycleScope.launch {
            model.shouldDisableContactAdmin.collect { disabled ->
                binding.contactAdminContentLayout.isVisible = !disabled
            }
        }
    }
}
