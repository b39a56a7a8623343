package com.elleria.app.visitors.create

import android.os.Bundle
import android.view.View
import android.widget.setOnSingleClickListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentVisitorAccessSelectUnitBinding

class VisitorAccessSelectUnitFragment : Fragment(R.layout.fragment_visitor_access_select_unit) {
    /**
     * Shared with the activity, so the unit chosen here is visible to the other create-visitor
     * screens.
     */
    private val viewModel: VisitorAccessCreateViewModel by activityViewModels()
    private val binding: FragmentVisitorAccessSelectUnitBinding by viewBinding()
    /**
     * Lazy, so it is first built inside onViewCreated, when a context and the bound loadingView
     * both exist.
     */
    private val loadingStateHandler by lazy {
        LoadingStateHandler(
            requireContext(),
            viewModel.loadingStatus,
            binding.loadingView
        )
    }
    /**
     * Lazy and held for the fragment's lifetime; a tap only forwards the unit to the view model.
     */
    private val unitsAdapter by lazy {
        GenericAdapter<PinnedUnit>(
            { R.layout.visitor_unit_adapter },
            { unit: PinnedUnit -> viewModel.selectUnit(unit) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackAction(
            AnalyticsConstant.visitors,
            AnalyticsConstant.A_VISITORS_SHOW_SELECT_UNITS
        )
        binding.titleLayout.title.text = getString(R.string.visitor_pin_unit_hint)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = unitsAdapter
        }
        binding.tvDone.setOnSingleClickListener {
            viewModel.done()
        }

        // Bound to viewLifecycleOwner so updates stop when the view is destroyed.
        viewModel.units.observe(viewLifecycleOwner) { unitsAdapter.setItems(it) }
        viewModel.loadingStatus.observe(viewLifecycleOwner) { loadingStateHandler.handle(it) }
    }

    companion object {
        fun getInstance(): VisitorAccessSelectUnitFragment {
            return VisitorAccessSelectUnitFragment()
        }
    }
}
