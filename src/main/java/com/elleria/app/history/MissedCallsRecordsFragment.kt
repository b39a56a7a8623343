/*
 * Fills the missed-calls history tab the same way as the intercom tab. The adapter is built, and
 * refresh and the first load request page one of missed calls. Record emissions, the
 * intercomLogsEnabled flag and overview navigation requests each go to a MissedCallsRecordsHandler
 * built with this fragment. The adapter is a field so that onResume can redraw it. Observers
 * follow viewLifecycleOwner, and the relay subscription is kept in compositeDisposable.
 */
package com.elleria.app.history

import android.annotation.SuppressLint
import app.history.bindings.HistoryItemBinder
import app.lists.ItemBindingFunction
import app.history.bindings.MissedCallsRecordsHandler
import com.elleria.app.databinding.ItemHistoryMissedCallBinding
import com.elleria.configs.Item
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.overview.OverviewActivity
import com.elleria.appcomponent.rx.subscribeDefault
import io.reactivex.android.schedulers.AndroidSchedulers

class MissedCallsRecordsFragment : HistoryRecordsFragmentAbs() {
    /**
     * Assigned in bindData and uninitialized until then.
     */
    lateinit var adapter: GenericAdapter<*, Item>
    internal var statusFilter: String? = null

    override fun bindData() {
        adapter = GenericAdapter<ItemHistoryMissedCallBinding, Item>(HistoryItemBinder(2), ItemBindingFunction(this, 7))
        binding.recyclerView.adapter = adapter

        binding.swipeContainer.setOnRefreshListener {
            service.loadMissedCallFirstPage()
            binding.swipeContainer.isRefreshing = false
        }

        binding.emptyIcon.setImageResource(R.drawable.ic_no_intercom_calls)
        binding.emptyTitle.setText(R.string.history_no_missed_calls_title)
        binding.emptyDescription.setText(R.string.history_no_missed_calls_description)
        service.getMissedCallRecords()
            .observe(viewLifecycleOwner) { MissedCallsRecordsHandler(this, 0)(it) }

        service.loadMissedCallFirstPage()

        binding.restrictionTitle.text = "Missed Calls Logs Disabled"
        // The restriction uses the same intercomLogsEnabled flag as the intercom tab.
        service.intercomLogsEnabled
            .observe(viewLifecycleOwner) { isRestricted -> MissedCallsRecordsHandler(this, 1)(isRestricted) }

        // A navigation request from the overview screen marks the call it names and reloads.
        (requireActivity() as OverviewActivity)
            .toHistoryRelay
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { MissedCallsRecordsHandler(this, 2)(it) }
            .subscribeDefault()
            .apply(compositeDisposable::add)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()

        // Guards against onResume running before bindData has assigned the adapter, which would
        // throw UninitializedPropertyAccessException.
        if(::adapter.isInitialized) {
            // Every row is rebound on each resume.
            adapter.notifyDataSetChanged()
        }
    }
}
