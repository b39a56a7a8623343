package com.elleria.app.history

import android.annotation.SuppressLint
import app.history.bindings.HistoryItemBinder
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.overview.OverviewActivity
import com.elleria.appcomponent.rx.subscribeDefault
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Lists missed intercom calls and expands the record a navigation request from the overview screen
 * points to.
 */
class MissedCallsRecordsFragment : HistoryRecordsFragmentAbs() {
    /**
     * Kept as a property so onResume can redraw the rows.
     */
    lateinit var adapter: GenericAdapter<HistoryRecordModel>
    private var statusFilter: String? = null

    override fun bindData() {
        adapter = GenericAdapter(
            HistoryItemBinder(HistoryRecordModel.TYPE_MISSED),
            ::bindItem
        )
        binding.recyclerView.adapter = adapter

        binding.swipeContainer.setOnRefreshListener {
            service.loadMissedCallFirstPage()
        }

        binding.emptyIcon.setImageResource(R.drawable.ic_no_intercom_calls)
        binding.emptyTitle.setText(R.string.history_no_missed_calls_title)
        binding.emptyDescription.setText(R.string.history_no_missed_calls_description)
        // Each emission carries the whole loaded list, so items are replaced rather than appended.
        service.missedCallRecords
            .observe(viewLifecycleOwner) { dataPageInfo ->
                adapter.replaceItems(dataPageInfo.items)

                updateListState(
                    dataPageInfo.isFirstPageLoading,
                    dataPageInfo.hasMorePages,
                    dataPageInfo.items.isEmpty(),
                    service::loadMissedCallsPageByOffset
                )
            }

        // Runs after the observer is registered, so the first page reaches this list.
        service.loadMissedCallFirstPage()

        binding.restrictionTitle.text = "Missed Calls Logs Disabled"
        service.missedCallRecordsRestricted
            .observe(viewLifecycleOwner) { isRestricted ->
                setContentRestrictedVisibility(isRestricted)
            }

        // Navigation requests to a history record coming from the overview screen
        (requireActivity() as OverviewActivity)
            .toHistoryRelay
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { ringIntercomId ->
                service.getMissedCallRecord("$ringIntercomId")?.let { recordPosition ->
                    adapter.collection.getOrNull(recordPosition)?.let { record ->
                        val recordManagerPosition = recordPosition + 1
                        // A null manager counts as zero items, so nothing happens. The last record
                        // has no following item and is never expanded.
                        if (recordManagerPosition < (adapter.manager?.itemCount ?: 0)) {
                            // The item after the record decides. If it is another row, the record
                            // is only logged; otherwise it is expanded.
                            when (adapter.manager?.getItemViewType(recordManagerPosition)) {
                                HistoryItemBinder.TYPE_ROW -> Timber.d("[navigateToIntercomRecord] Found record=$record")
                                else -> expandIntercomRecord(binding.recyclerView, recordPosition)
                            }
                        }
                    }
                }
            }.subscribeDefault()
            .apply(compositeDisposable::add)
    }

    /**
     * Every row is redrawn on each resume, so the whole-list refresh warning is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()

        // onResume can run before bindData has set the adapter.
        if(::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
    }
}
