package com.elleria.app.history

import app.history.bindings.HistoryItemBinder
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.overview.OverviewActivity
import com.elleria.appcomponent.rx.subscribeDefault
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Lists intercom call history and expands the record a navigation request from the overview screen
 * points to.
 */
class IntercomRecordsFragment : HistoryRecordsFragmentAbs() {
    override fun bindData() {
        val adapter = GenericAdapter(HistoryItemBinder(HistoryRecordModel.TYPE_INTERCOM), ::bindItem)
        binding.recyclerView.adapter = adapter

        binding.swipeContainer.setOnRefreshListener {
            service.loadIntercomsFirstPage()
        }

        binding.emptyIcon.setImageResource(R.drawable.ic_no_intercom_calls)
        binding.emptyTitle.setText(R.string.history_no_intercom_calls_title)
        binding.emptyDescription.setText(R.string.history_no_intercom_calls_description)
        // Each emission carries the whole loaded list, so items are replaced rather than appended.
        // The offset loader is handed on for fetching later pages.
        service.intercomRecords
            .observe(viewLifecycleOwner) { dataPageInfo ->
                adapter.replaceItems(dataPageInfo.items)

                updateListState(
                    dataPageInfo.isFirstPageLoading,
                    dataPageInfo.hasMorePages,
                    dataPageInfo.items.isEmpty(),
                    service::loadIntercomsPageByOffset
                )
            }

        // Runs after the observer is registered, so the first page reaches this list.
        service.loadIntercomsFirstPage()

        binding.restrictionTitle.text = "Visitor Call Logs Disabled"
        service.intercomRecordsRestricted
            .observe(viewLifecycleOwner) { isRestricted ->
                setContentRestrictedVisibility(isRestricted)
            }

        // Navigation requests to a history record coming from the overview screen
        (requireActivity() as OverviewActivity)
            .toHistoryRelay
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { ringLogId ->
                val recordsAdapter = binding.recyclerView.adapter as? GenericAdapter<*> ?: return@doOnNext
                service.getIntercomRecord("$ringLogId")?.let { recordPosition ->
                    recordsAdapter.collection.getOrNull(recordPosition)?.let { record ->
                        val recordManagerPosition = recordPosition + 1
                        // A null manager counts as zero items, so nothing happens. The last record
                        // has no following item and is never expanded.
                        if (recordManagerPosition < (recordsAdapter.manager?.itemCount ?: 0)) {
                            // The item after the record decides. If it is another row, the record
                            // is only logged; otherwise it is expanded.
                            when (recordsAdapter.manager?.getItemViewType(recordManagerPosition)) {
                                HistoryItemBinder.TYPE_ROW -> Timber.d("[navigateToIntercomRecord] Found record=$record")
                                else -> expandIntercomRecord(binding.recyclerView, recordPosition)
                            }
                        }
                    }
                }
            }.subscribeDefault()
            .apply(compositeDisposable::add)
    }
}
