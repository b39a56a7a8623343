/*
 * Shows the smart locks in a RecyclerView and sends row actions to the view model or to other
 * screens. The view model exposes four LiveData streams: the list, an empty flag, an unlock result
 * and a loading status. Each stream is rendered through a SmartLocksUiUpdater chosen by index.
 * Data is fetched again on every onStart. Paging is left to SmartLocksScrollListener, which calls
 * back into the view model. Every row action first logs an analytics action carrying the lock id.
 */
package com.elleria.app.lanvelia.presentation.locks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.setOnSingleClickListener
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.callbacks6.ScreenClickListener
import com.common.models.EventObserver
import com.elleria.app.R
import com.elleria.app.lanvelia.data.model.SmartLockModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentSmartLocksBinding
import com.elleria.app.pin.presentation.LockPinScreen
import com.elleria.app.pin.presentation.PinListActivity
import app.locks.SmartLocksProvider
import app.locks.SmartLocksUiUpdater

/**
 * Bundle key under which the selected lock id reaches the details destination.
 */
const val EXTRA_LOCK_ID = "lockId"

class SmartLocksFragment : Fragment() {
    /**
     * The factory comes from SmartLocksProvider and is cast to ViewModelProvider.Factory, so a
     * different type would throw at first access.
     */
    internal val viewModel by viewModels<SmartLocksFragmentViewModel>(factoryProducer = { SmartLocksProvider(this, 0).invoke() as ViewModelProvider.Factory })
    internal val binding: FragmentSmartLocksBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Built lazily so the method references are bound to this fragment once. The adapter is then
     * reused across view recreations.
     */
    internal val adapter by lazy { SmartLocksAdapter(::onUnlockClick, ::onItemClick, ::onPinsClick) }
    private val scrollListener by lazy { SmartLocksScrollListener(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment holds the adapter, which outlives each view. Clearing it here lets the
        // destroyed RecyclerView be released.
        binding.rvSmartLocks.adapter = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen loads again. joinItemsToList merges
        // the result into the current list with duplicates dropped.
        viewModel.fetchData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackPageView("page_view_smart_locks")
        with(binding.rvSmartLocks){
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SmartLocksFragment.adapter
            addOnScrollListener(scrollListener)
        }
        binding.ivCreateConnection.setOnSingleClickListener(ScreenClickListener(this, 12))
        // The observers are tied to viewLifecycleOwner, so they are removed with the view and not
        // stacked when it is recreated.
        viewModel.locksList.observe(viewLifecycleOwner, SmartLocksUiUpdater(this, 0)::invoke)
        viewModel.hasNoLocks.observe(viewLifecycleOwner, SmartLocksUiUpdater(this, 1)::invoke)
        // hasUnlocked carries Event values, so it is observed through EventObserver instead of a
        // plain invoke reference.
        viewModel.hasUnlocked.observe(viewLifecycleOwner, EventObserver(SmartLocksUiUpdater(this, 2)))
        viewModel.loadingStatus.observe(viewLifecycleOwner, SmartLocksUiUpdater(this, 3)::invoke)
    }

    internal fun onItemClick(model: SmartLockModel) {
        AnalyticsTracker.trackAction(AnalyticsConstant.unitLockAdmin, "option_click_details", mapOf("ID" to model.id))
        val bundle = bundleOf(EXTRA_LOCK_ID to model.id)
        // Passes the lock id under EXTRA_LOCK_ID to the details destination.
        findNavController().navigate(R.id.action_smartLocksFragment_to_smartDrateTorFragment, bundle)
    }

    internal fun onPinsClick(model: SmartLockModel) {
        AnalyticsTracker.trackAction(AnalyticsConstant.unitLockAdmin, "option_click_pins", mapOf("ID" to model.id))
        // The pin list opens as a separate activity in LOCK_PINS_VIEW mode for this lock.
        startActivity(PinListActivity.getIntent(model.id, requireContext(), LockPinScreen.LOCK_PINS_VIEW))
    }

    internal fun onUnlockClick(model: SmartLockModel) {
        AnalyticsTracker.trackAction(AnalyticsConstant.unitLockAdmin, "option_click_unlock", mapOf("ID" to model.id))
        // The outcome is not returned here. It arrives later through hasUnlocked.
        viewModel.unlock(model.id)
    }
}
