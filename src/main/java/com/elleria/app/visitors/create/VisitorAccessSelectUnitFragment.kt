/*
 * Shows the unit selection screen. The layout passed to the Fragment constructor is inflated by
 * the framework, and the binding delegate reads it. Two lazily built objects come from
 * VisitorAccessSelectUnitProvider, and the units adapter is created on first use when the list is
 * set up. The activity-shared view model's availableUnits and loadingStatus are each handed to a
 * SelectUnitCallback.
 */
package com.elleria.app.visitors.create

import android.os.Bundle
import android.view.View
import android.widget.setOnSingleClickListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import app.callbacks6.ScreenClickListener
import app.callbacks6.SelectUnitCallback
import app.callbacks6.VisitorAccessSelectUnitProvider
import app.lanvelia.unitlock.FunctionObserver
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentVisitorAccessSelectUnitBinding

/**
 * Passing the layout id lets Fragment inflate the view, so no onCreateView override is needed.
 */
class VisitorAccessSelectUnitFragment : Fragment(R.layout.fragment_visitor_access_select_unit) {
    internal val viewModel: VisitorAccessCreateViewModel by activityViewModels()
    internal val binding: FragmentVisitorAccessSelectUnitBinding by viewBinding()
    @Suppress("UNCHECKED_CAST")
    internal val statusAdapter = lazy { VisitorAccessSelectUnitProvider(this, 0)() as LoadingStateHandler }
    @Suppress("UNCHECKED_CAST")
    internal val unitsAdapter = lazy { VisitorAccessSelectUnitProvider(this, 1)() as GenericAdapter<*, Any?> }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackAction(
            AnalyticsConstant.visitors,
            AnalyticsConstant.A_VISITORS_SHOW_SELECT_UNITS
        )
        binding.titleLayout.title.text = getString(R.string.visitor_pin_unit_hint)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // This is the first read of unitsAdapter, so the adapter is built here.
            adapter = unitsAdapter.value
        }
        binding.tvDone.setOnSingleClickListener(ScreenClickListener(this, 4))

        // A new callback holding the fragment is created for each emission; index 0 handles the
        // units and index 1 handles the loading status.
        viewModel.availableUnits.observe(viewLifecycleOwner) { SelectUnitCallback(this, 0)(it) }
        viewModel.loadingStatus.observe(viewLifecycleOwner) { SelectUnitCallback(this, 1)(it) }
    }

    companion object {
        /**
         * Returns a new fragment with no arguments set.
         */
        fun getInstance(): VisitorAccessSelectUnitFragment {
            return VisitorAccessSelectUnitFragment()
        }
    }
}
