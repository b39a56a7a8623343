/*
 * Full-screen view of one announcement. The item comes in through the fragment arguments and is
 * handed to the view model, whose announcement is observed to fill the layout. Every start of the
 * screen also sends a show event to analytics.
 */
package com.elleria.app.announcement.presentation.details

import android.os.Bundle
import app.flow.SwitchedFunction1
import android.os.getParcelableCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.announcement.data.model.Announcement
import com.elleria.app.databinding.FragmentAnnouncementFullscreenBinding

import events.AnalyticsEvents

class AnnouncementDetailsFragment : Fragment() {
    /**
     * Uses the application-wide Android view-model factory.
     */
    private val viewModel: AnnouncementFragmentViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    /**
     * Inflated through the delegate on first access from onCreateView.
     */
    internal val binding: FragmentAnnouncementFullscreenBinding by viewBinding(createMethod = CreateMethod.INFLATE)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the background; without a loaded
        // announcement the id falls back to 0.
        AnalyticsTracker.trackAction(
            AnalyticsConstant.announcement,
            AnalyticsConstant.A_SHOW_ANNOUNCEMENT,
            AnalyticsEvents.eventParams(viewModel.announcement.value?.id ?: 0L, "ID")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must hold an Announcement under EXTRA_ITEM, otherwise this throws.
        viewModel.setItem(requireArguments().getParcelableCompat(EXTRA_ITEM, Announcement::class.java)!!)
        // Date, title and the announcement's text.
        viewModel.announcement.observe(viewLifecycleOwner, SwitchedFunction1(this, 10)::invoke)
    }
}
