/*
 * Lists the units of one site and moves a lock to the unit the user confirms. onStart asks the
 * view model to load the units for the site id in the arguments and preselects the lock's current
 * unit. onViewCreated attaches the adapter and sends the three LiveData streams to
 * UnitSelectionObserver. A row click logs an analytics action and opens a confirm dialog, and only
 * on submit is the selection stored and the lock update started.
 */
package com.elleria.app.lanvelia.presentation.unitselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.lanvelia.unitlock.UnitSelectionObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.common.models.EventObserver
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentUnitSelectionBinding
import com.elleria.persistence.UnitModel

class UnitSelectionFragment : Fragment() {

    internal val binding: FragmentUnitSelectionBinding by viewBinding(CreateMethod.INFLATE)
    internal val viewModel: UnitSelectionFragmentViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }
    /**
     * Lazy, so the view model is first touched when onViewCreated sets the adapter; row binding
     * reads the selection through it.
     */
    internal val adapter: UnitSelectionAdapter by lazy {
        UnitSelectionAdapter(
            saveSelection = {
                saveSelection(it)
            },
            isSelected = {
                viewModel.isSelected(it)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onStart() {
        super.onStart()
        // Bundle.getLong returns 0 for a missing key, so this throws only when there are no
        // arguments at all.
        viewModel.getUnits(
            arguments?.getLong("extraSiteId")
                ?: throw IllegalArgumentException("Site ID can't be null or empty")
        )
        // Runs on every start, so coming back to the screen resets the selection to the argument
        // value and replaces any row tapped earlier.
        viewModel.preSelectUnitWithId(arguments?.getLong(EXTRA_UNIT_ID))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackPageView("page_view_unit_select")
        binding.rvUnitSelection.layoutManager = LinearLayoutManager(requireContext())
        binding.rvUnitSelection.adapter = adapter
        // After the lock moved: the returned message, then back to the lock's details.
        viewModel.unitUpdated.observe(viewLifecycleOwner, EventObserver<String> { UnitSelectionObserver(this, 0).invoke(it) })
        viewModel.unit.observe(viewLifecycleOwner, UnitSelectionObserver(this, 1)::invoke)
        viewModel.loadingStatus.observe(viewLifecycleOwner, UnitSelectionObserver(this, 2)::invoke)
    }

    internal fun saveSelection(unit: UnitModel) {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.unitLockAdmin,
            EVENT_SAVE_UNIT_SELECTION,
            mapOf(
                Pair("ID", unit.id)
            )
        )
        // Confirmed: the lock leaves its unit for the chosen one.
        UnitSelectionHelper.getChangeUnitDialog(requireContext()) {
            viewModel.saveSelection(unit)
            // Both fallbacks apply only when arguments is null; when arguments are present, a
            // missing key yields 0.
            viewModel.updateUnit(
                arguments?.getLong(EXTRA_UNIT_ID) ?: 0L,
                arguments?.getLong("lockId") ?: throw IllegalArgumentException("Lock id can't be null or empty"),
                unit.id
            )
        }.show()
    }
}
