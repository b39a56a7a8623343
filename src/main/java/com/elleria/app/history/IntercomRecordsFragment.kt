/*
 * Fills the intercom call history tab. The adapter receives every record emission from the shared
 * service. Pull-to-refresh and the initial load both request the first page, and the empty-state
 * texts are set once. Observers follow viewLifecycleOwner, so they stop with the view, and the
 * relay subscription is kept in compositeDisposable. The observers are attached before the first
 * page is requested.
 */
package com.elleria.app.history

import app.callbacks6.CallbackDispatcher
import app.history.bindings.HistoryItemBinder
import app.lists.ItemBindingFunction
import app.history.bindings.IntercomRecordsHandler
import com.elleria.app.databinding.ItemHistoryIntercomRecordBinding
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.overview.OverviewActivity
import com.elleria.appcomponent.rx.subscribeDefault
import io.reactivex.android.schedulers.AndroidSchedulers

class IntercomRecordsFragment : HistoryRecordsFragmentAbs() {
    override fun bindData() {
        // The adapter is local, and the dispatcher below captures it, so record emissions reach
        // only this instance.
        val adapter = GenericAdapter<ItemHistoryIntercomRecordBinding, Any?>(HistoryItemBinder(1), ItemBindingFunction(this, 6))
        binding.recyclerView.adapter = adapter

        binding.swipeContainer.setOnRefreshListener {
            service.loadIntercomsFirstPage()
            // The spinner is cleared at once, not when the page arrives.
            binding.swipeContainer.isRefreshing = false
        }

        binding.emptyIcon.setImageResource(R.drawable.ic_no_intercom_calls)
        binding.emptyTitle.setText(R.string.history_no_intercom_calls_title)
        binding.emptyDescription.setText(R.string.history_no_intercom_calls_description)
        service.getIntercomRecords()
            .observe(viewLifecycleOwner) { CallbackDispatcher(4, adapter, this)(it) }

        service.loadIntercomsFirstPage()

        // The title is literal text rather than a string resource, unlike the empty-state texts
        // above.
        binding.restrictionTitle.text = "Visitor Call Logs Disabled"
        service.intercomLogsEnabled
            .observe(viewLifecycleOwner) { isRestricted -> IntercomRecordsHandler(this, 0)(isRestricted) }

        // Navigation requests to a history record coming from the overview screen reload the
        // list from its first page.
        (requireActivity() as OverviewActivity)
            .toHistoryRelay
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { IntercomRecordsHandler(this, 1)(it) }
            .subscribeDefault()
            .apply(compositeDisposable::add)
    }
}
