package com.elleria.app.visitors.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.setOnSingleClickListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentVisitorAccessSelectSiteBinding

class VisitorAccessSelectSiteFragment : Fragment() {
    val viewModel: VisitorAccessCreateViewModel by activityViewModels()
    lateinit var binding: FragmentVisitorAccessSelectSiteBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVisitorAccessSelectSiteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackAction(
            AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_SHOW_SELECT_SITE
        )
        binding.titleLayout.title.setText(R.string.visitor_select_site_title)
        val loadingState =
            LoadingStateHandler(requireContext(), viewModel.loadingStatus, binding.loadingView)

        lateinit var adapter: GenericAdapter<Any>
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = GenericAdapter({ R.layout.item_single_selectable_site }) { item ->
            viewModel.setVisitorSite(item.data as SelectableSite)
            adapter.notifyDataSetChanged()
        }
        binding.recyclerView.adapter = adapter

        binding.done.setOnSingleClickListener {
            // Started before navigating so the floors screen, which observes the same
            // activity-scoped view model, can show the load as it runs.
            viewModel.loadFloorsIfNeeded()
            findNavController().navigate(
                VisitorAccessSelectSiteFragmentDirections.actionVisitorAccessSelectSiteToVisitorAccessSelectFloors()
            )
        }

        // Tied to the view lifecycle so observers from an earlier view are dropped when returning
        // to this screen.
        viewModel.sites.observe(viewLifecycleOwner) {
            adapter.updateList(it)
        }
        viewModel.loadingStatus.observe(viewLifecycleOwner) { loadingStatus ->
            loadingState.handleState(loadingStatus)
        }
    }
}
