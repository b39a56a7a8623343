/*
 * Shows the announcements list by wiring a GenericAdapter into a RecyclerView and feeding it from
 * the view model's data. Pull-to-refresh calls refresh, and the scroll listener reaches loadMore
 * through the public viewModel property. Each loadingStatus emission stops the refresh spinner and
 * is passed on to a SwitchedFunction1 built from this fragment. Both observers use
 * viewLifecycleOwner, so they stop when the view is destroyed while the view model keeps its
 * state.
 */
package com.elleria.app.announcement.presentation.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.callbacks3.AnnouncementItemBinder
import app.flow.BindingFactory
import app.flow.SwitchedFunction1

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentAnnouncementsListBinding
import com.elleria.app.databinding.ItemAnnouncementBinding
import com.elleria.configs.Item

class AnnouncementsListFragment : Fragment() {
    /**
     * The binding inflates its own layout through CreateMethod.INFLATE, which is why onCreateView
     * only returns its root.
     */
    internal val binding: FragmentAnnouncementsListBinding by viewBinding(CreateMethod.INFLATE)
    val viewModel: AnnouncementsListFragmentViewModel by viewModels {
        // The factory takes the activity's application, so the view model must not be touched
        // before the fragment is attached.
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }
    internal val scrollListener by lazy { AnnouncementsListScrollListener(this) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        AnalyticsTracker.trackAction(AnalyticsConstant.announcement, "view_announcement_list")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Four dot tints: urgent red versus default blue, each with a read variant at alpha 70 of
        // 255; a read tint is null if the colour lookup returns null.
        val urgentNewDotTint = ContextCompat.getColorStateList(requireContext(), R.color.red_negative)
        val urgentReadDotTint =
            ContextCompat.getColorStateList(requireContext(), R.color.red_negative)?.withAlpha(70)
        val defaultNewDotTint = ContextCompat.getColorStateList(requireContext(), R.color.blue_003)
        val defaultReadDotTint =
            ContextCompat.getColorStateList(requireContext(), R.color.blue_003)?.withAlpha(70)

        val adapter = GenericAdapter<ItemAnnouncementBinding, Item>(
            BindingFactory(6),
            AnnouncementItemBinder(
                urgentNewDotTint,
                defaultNewDotTint,
                urgentReadDotTint,
                defaultReadDotTint,
                this
            )
        )

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.titleLayout.title.text = getString(R.string.announcements)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
            addOnScrollListener(scrollListener)
        }
        viewModel.data.observe(viewLifecycleOwner, adapter::submitList)
        viewModel.loadingStatus.observe(viewLifecycleOwner) {
            // The spinner is stopped on every status, not only on completion.
            binding.swipeRefreshLayout.isRefreshing = false
            SwitchedFunction1(this, 11).invoke(it)
        }
    }
}
