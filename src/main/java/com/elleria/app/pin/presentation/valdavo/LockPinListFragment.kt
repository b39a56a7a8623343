/*
 * Lists a lock's PINs in a RecyclerView and routes row actions to copying a PIN or opening its
 * options dialog, logging each action to analytics with the item id. The view model, adapter and
 * paging scroll listener come from LockPinListFactory by index, and the adapter and scroll
 * listener are built on first access. onViewCreated attaches the list, the scroll listener and the
 * create button. It then launches the lock state and lock deleted collections on the fragment's
 * lifecycleScope.
 */
package com.elleria.app.pin.presentation.valdavo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.setOnSingleClickListener

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker

import app.ui.clicks.ClickDispatcher
import com.common.recyclerview.GenericScrollListener
import com.elleria.app.databinding.FragmentPinListBinding
import com.elleria.persistence.LockPinModel
import com.elleria.utils.uiutils.UIUtils

import kotlinx.coroutines.launch

import valdavo.LockPinListFactory
import androidx.lifecycle.ViewModelProvider
import valdavo.LockPinActionHandler
import valdavo.startLockDeletedCollection
import valdavo.startLockStateCollection

class LockPinListFragment : Fragment() {

    /**
     * Bundle.getLong yields 0 when the id key is missing, so only absent arguments throw.
     */
    internal val lockId: Long
        get() = arguments?.getLong("id") ?: throw IllegalArgumentException("Lock ID can not be null")
    // Index 0: view model factory, 1: list adapter, 2: paging scroll listener
    internal val viewModel: PinListViewModel by viewModels(factoryProducer = { LockPinListFactory(this, 0)() as ViewModelProvider.Factory })
    val binding: FragmentPinListBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Lazy creation means the factory runs on first access, here in onViewCreated, and a wrongly
     * typed result fails the cast there.
     */
    internal val adapter: LockPinAdapter by lazy { LockPinListFactory(this, 1)() as LockPinAdapter }
    private val scrollListener: GenericScrollListener by lazy { LockPinListFactory(this, 2)() as GenericScrollListener }

    class ScrollListener(private val fragment: LockPinListFragment) : GenericScrollListener() {
        override fun onLoadMoreListener() {
            // Forwards each load-more signal from GenericScrollListener to the view model's
            // loadMore.
            fragment.viewModel.loadMore()
        }
    }

    internal fun copyPin(lockPinModel: LockPinModel) {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.valdavo,
            AnalyticsConstant.A_COPY_PIN,
            mapOf(
                "ID" to lockPinModel.id
            )
        )
        // The pin is copied as its string form; requireContext throws if the fragment is detached.
        UIUtils.copyToClipboard(requireContext(), lockPinModel.pin.toString())
    }

    internal fun showMenu(item: LockPinModel) {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.valdavo,
            AnalyticsConstant.A_VISITORS_OPEN_MENU,
            mapOf(
                "ID" to item.id
            )
        )
        // Both handlers wrap the same item and fragment, differing only in the index passed.
        LockPinListHelper.showOptionsDialog(
            requireContext(),
            item,
            LockPinActionHandler(item, this, 0),
            LockPinActionHandler(item, this, 1)
        )
    }

    /**
     * Accessing binding here makes the viewBinding delegate inflate the layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackPageView("doors.details_lock_pins")
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = adapter
        binding.recycleView.addOnScrollListener(scrollListener)
        binding.ivCreatePin.setOnSingleClickListener(ClickDispatcher(this, 29))

        lifecycleScope.launch { startLockStateCollection() }
        lifecycleScope.launch { startLockDeletedCollection() }
    }
}
