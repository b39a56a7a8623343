/*
 * Shows a searchable list of users for the lock id in the fragment arguments and lets the user
 * toggle which ones are selected. The view model holds the list and the selection. The adapter
 * asks it for each row's state through isSelected and sends taps to saveSelection. Typed text,
 * list data, update events and loading status are each handed to its own UserSelectionUiUpdater,
 * built with a distinct index.
 */
package com.elleria.app.lanvelia.presentation.userselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.afterTextChanged
import android.widget.setOnSingleClickListener
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.lanvelia.userselection.UserSelectionUiUpdater
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.common.models.EventObserver
import com.common.recyclerview.GenericScrollListener
import com.elleria.app.lanvelia.data.model.UserSelectionModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentUserSelectionBinding

class UserSelectionFragment : Fragment() {

    internal val viewModel by viewModels<UserSelectionFragmentViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }
    internal val binding by viewBinding<FragmentUserSelectionBinding>(CreateMethod.INFLATE)


    /**
     * The adapter is lazy, so its view model lambda only runs once rows are bound.
     */
    internal val adapter by lazy {
        UserSelectionAdapter(
            saveSelection = { saveSelection(it) },
            isSelected = { viewModel.isSelected(it) }
        )
    }
    /**
     * The scroll listener is lazy because it needs the fragment instance.
     */
    private val scrollListener by lazy { UserSelectionFragmentScrollListener(this) }

    /**
     * Logs the tap with the model id, toggles the user in the view model, then redraws every row.
     * A full redraw is needed because rows read selection through isSelected at bind time, not
     * from the item.
     */
    internal fun saveSelection(model: UserSelectionModel) {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.unitLockAdmin,
            EVENT_SAVE_USER_SELECTION,
            mapOf("ID" to model.id)
        )
        viewModel.addOrRemoveUser(model)
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the list is fetched again whenever the fragment returns.
        // Only a missing arguments bundle throws; a missing key makes getLong return 0.
        viewModel.fetchData(arguments?.getLong("lockId") ?: throw IllegalArgumentException("Unit Id can't be empty or null"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackPageView("page_view_users_select")
        binding.rvUserSelection.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@UserSelectionFragment.adapter
            addOnScrollListener(scrollListener)
        }

        // Searches the typed text; the clear button shows while there is text.
        binding.etSearch.afterTextChanged(UserSelectionUiUpdater(this, 0))

        // Clearing the field fires the same afterTextChanged handler, so the search resets with
        // it.
        binding.ivClear.setOnSingleClickListener {
            binding.etSearch.setText("")
        }

        // These observers are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed.
        viewModel.users.observe(viewLifecycleOwner, UserSelectionUiUpdater(this, 1)::invoke)
        viewModel.userUpdateEvent.observe(viewLifecycleOwner, EventObserver(UserSelectionUiUpdater(this, 2)))
        viewModel.loadingStatus.observe(viewLifecycleOwner, UserSelectionUiUpdater(this, 3)::invoke)
    }
}
