package com.elleria.app.history

import app.history.bindings.HistoryItemBinder
import app.history.bindings.IntercomRecordsHandler
import androidx.core.view.isVisible
import com.elleria.app.databinding.ItemHistoryIntercomRecordBinding
import com.elleria.configs.Item
import com.elleria.utils.uiutils.UIUtils
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.overview.OverviewActivity
import com.elleria.appcomponent.rx.subscribeDefault
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Lists intercom call history and expands the record a navigation request from the overview screen
 * points to.
 */
class IntercomRecordsFragment : HistoryRecordsFragmentAbs() {
    override fun bindData() {
        val adapter = GenericAdapter<ItemHistoryIntercomRecordBinding, Any?>(HistoryItemBinder(1)) { row, item, _ ->
            bindRow(row.contentLayout, row.loadMoreLayout.root, row.loadMoreLayout.clickable, row.image, item as Item,
                { service.loadIntercomNextPage() }) { bindRecord(row, it as HistoryService.IntercomRecord) }
        }
        binding.recyclerView.adapter = adapter

        binding.swipeContainer.setOnRefreshListener {
            service.loadIntercomsFirstPage()
            binding.swipeContainer.isRefreshing = false
        }

        binding.emptyIcon.setImageResource(R.drawable.ic_no_intercom_calls)
        binding.emptyTitle.setText(R.string.history_no_intercom_calls_title)
        binding.emptyDescription.setText(R.string.history_no_intercom_calls_description)
        // Each emission carries the whole loaded list, so items are replaced rather than appended.
        service.getIntercomRecords()
            .observe(viewLifecycleOwner) { showRecords(adapter, it) }

        // Runs after the observer is registered, so the first page reaches this list.
        service.loadIntercomsFirstPage()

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

    /**
     * Door and site, "Accepted call" or "Missed call" with its icon, the time, who answered (both
     * label and name hidden when nobody did) and the photo.
     */
    private fun bindRecord(row: ItemHistoryIntercomRecordBinding, record: HistoryService.IntercomRecord) {
        row.name.text = doorAndSite(record.doorName, record.siteName)
        row.statusName.text = if (record.answered) "Accepted call" else "Missed call"
        row.statusIcon.setImageResource(if (record.answered) R.drawable.ic_answered else R.drawable.ic_missed)
        record.timestamp?.let { row.timestamp.text = UIUtils.formatDateToTime(it, "dd MMM yy hh:mm a") }
        row.timestamp.isVisible = record.timestamp != null
        row.answeredByName.text = record.answeredBy
        row.answeredByName.isVisible = !record.answeredBy.isNullOrEmpty()
        row.answeredBy.isVisible = !record.answeredBy.isNullOrEmpty()
        bindPhoto(row.image, record.image)
    }
}
